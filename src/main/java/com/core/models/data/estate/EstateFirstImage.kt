package com.core.models.data.estate

/**
 * The object's first photo, or null when it has none.
 */
val Estate.firstImageUrl: String? get() = photoUrls.firstOrNull()?.link
