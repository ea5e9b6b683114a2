package com.core.models.data.layoutadvert

/**
 * The layout photo of an advert: a picked file's uri, or the url of a layout chosen from the
 * generic layouts.
 */
data class LayoutAdvert(
    val url: String,
    val isFromGenericLayouts: Boolean
)
