package com.veltario.coreandroid.card.`object`.slider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import com.veltario.uikit.photo.PhotoItem
import com.veltario.uikit.photo.PhotoItemType

/** Page background while the picture loads: plans keep their white page, photos show light grey. */
@Suppress("UNUSED_PARAMETER")
fun PhotoItem.getLoadingBackground(context: Context): Drawable =
    ColorDrawable(if (type == PhotoItemType.LAYOUT_WITH_WHITE_BG) Color.WHITE else Color.LTGRAY)

/** Page background under a loaded picture: white for plans, none for photos. */
@Suppress("UNUSED_PARAMETER")
fun PhotoItem.getLoadedBackground(context: Context): Drawable? =
    if (type == PhotoItemType.LAYOUT_WITH_WHITE_BG) ColorDrawable(Color.WHITE) else null

/** Glide options per type, as PhotoPagerAdapterV2 shows them: photos fill, plans fit whole. */
val PhotoItemType.options: RequestOptions
    get() = when (this) {
        PhotoItemType.USUAL_PHOTO -> RequestOptions.centerCropTransform()
        PhotoItemType.LAYOUT_WITH_WHITE_BG -> RequestOptions.fitCenterTransform()
    }
