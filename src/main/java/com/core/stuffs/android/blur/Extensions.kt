/*
 * Resizes a bitmap so that it fits within the display's pixel size while keeping its aspect ratio.
 */
package com.core.stuffs.android.blur

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.min

fun Bitmap.scaledByDisplayMetrics(context: Context) = getScaleByDisplayMetrics(this, context).let {
    Bitmap.createScaledBitmap(this, (width * it).toInt(), (height * it).toInt(), false)
}

/**
 * The smaller of the two ratios wins. For example, a 2160x3840 bitmap on a 1080x1920 screen gives
 * min(0.5, 0.5) = 0.5, so the result is 1080x1920; smaller bitmaps are scaled up.
 */
private fun getScaleByDisplayMetrics(
    bitmap: Bitmap,
    context: Context
) = min(
    context.resources.displayMetrics.widthPixels.toFloat() / bitmap.width,
    context.resources.displayMetrics.heightPixels.toFloat() / bitmap.height
)
