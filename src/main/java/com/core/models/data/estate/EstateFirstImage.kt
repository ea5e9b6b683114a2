package com.core.models.data.estate

/**
 * The object's first photo, or null when it has none.
 */
val Estate.firstImageUrl: String? get() = photoUrls.firstOrNull()?.link

/**
 * The object's photos, then its layouts, as its gallery shows them.
 */
val Estate.allImages: List<ObjectImage>
    get() = photoUrls.map { ObjectImage(it.link, ObjectImageType.PHOTO) } +
        layoutUrls.map { ObjectImage(it.link, ObjectImageType.LAYOUT) }

/**
 * The first of allImages, or null when there is none.
 */
val Estate.firstImage: ObjectImage? get() = allImages.firstOrNull()
