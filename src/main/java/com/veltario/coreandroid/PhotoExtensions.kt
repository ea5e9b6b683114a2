/*
 * Converts an estate ObjectImage into a uikit PhotoItem, using the auto-sized photo and choosing a
 * display style from the image type.
 */
package com.veltario.coreandroid

import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.photo.PhotoItem
import com.veltario.uikit.photo.PhotoItemType

fun ObjectImage.toPhotoItem(): PhotoItem {
    return PhotoItem(
        photo.forSize(VeltarioImage.Size.AUTO),
        when (type) {
            ObjectImageType.PHOTO -> PhotoItemType.USUAL_PHOTO
            ObjectImageType.LAYOUT -> PhotoItemType.LAYOUT_WITH_WHITE_BG
        },
        null
    )
}
