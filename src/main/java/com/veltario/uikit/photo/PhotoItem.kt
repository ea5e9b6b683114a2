package com.veltario.uikit.photo

/**
 * A page of PhotoPagerAdapterV2: the picture at url (none shows the placeholder), how it is shown,
 * and an optional caption.
 */
data class PhotoItem(
    val url: String?,
    val type: PhotoItemType,
    val comment: String?
)

enum class PhotoItemType {
    /** Fills the page. */
    USUAL_PHOTO,

    /** A floor plan: shown whole on a white page. */
    LAYOUT_WITH_WHITE_BG
}
