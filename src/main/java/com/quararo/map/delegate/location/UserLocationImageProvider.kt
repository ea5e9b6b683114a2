/*
 * Draws the user-location marker as a bitmap: a primaryColor disc inside a borderColor ring, with
 * the border scaled by screen density. getId combines RADIUS, density and both colors, so
 * configurations that differ in any of these get different ids.
 */
package com.quararo.map.delegate.location

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.DisplayMetrics
import androidx.annotation.ColorInt

import com.yandex.runtime.image.ImageProvider

class UserLocationImageProvider(
    private val displayMetrics: DisplayMetrics,
    @ColorInt private val borderColor: Int,
    @ColorInt private val primaryColor: Int,
) : ImageProvider() {

    override fun getId(): String {
        return "id_${RADIUS}_${displayMetrics.density}_${borderColor}_$primaryColor"
    }

    override fun getImage(): Bitmap {
        // Only BORDER is scaled by density, and RADIUS is used as given. At density 2, radius =
        // 3*2+12 = 18, fullRadius = 18+6 = 24, and the bitmap is 48 px square.
        val radius = BORDER * displayMetrics.density + RADIUS
        val fullRadius = radius + (BORDER * displayMetrics.density)
        val size = 2 * fullRadius
        // Adding 0.5 before toInt rounds the positive size to the nearest whole pixel.
        val roundedSize = (size + 0.5).toInt()
        val roundedBitmap = Bitmap.createBitmap(roundedSize, roundedSize, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(roundedBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // The border disc is drawn first and the smaller primary disc over it, leaving a visible
        // ring BORDER*density wide.
        paint.color = borderColor
        bitmapCanvas.drawCircle(
            (roundedSize / 2).toFloat(),
            (roundedSize / 2).toFloat(), fullRadius, paint)

        paint.color = primaryColor
        bitmapCanvas.drawCircle(
            (roundedSize / 2).toFloat(),
            (roundedSize / 2).toFloat(), radius, paint)

        return roundedBitmap
    }

    companion object {
        private const val RADIUS = 12.0f
        private const val BORDER = 3.0f
    }
}
