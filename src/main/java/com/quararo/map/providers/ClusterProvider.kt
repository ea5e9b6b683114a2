/*
 * Draws a placemark bitmap: a filled circle in the normal or highlighted colour, with the size
 * written in its centre when it is above 1.
 */
package com.quararo.map.providers

import android.graphics.Bitmap
import android.graphics.Canvas
import com.yandex.runtime.image.ImageProvider

/**
 * A round placemark icon; a size above 1 is written in it (a cluster of that many objects).
 */
class ClusterProvider(
    private val placeMarkConfiguration: PlacemarkConfigurationV2,
    private val size: Int,
    private val highlighted: Boolean = false,
) : ImageProvider() {

    private val text: String = if (size > 1) size.toString() else ""

    /**
     * Sizes 0 and 1 both give empty text, so they share one id for the same highlight.
     */
    override fun getId(): String = "cluster_${text}_$highlighted"

    override fun getImage(): Bitmap {
        val textPaint = placeMarkConfiguration.textPaint()
        // For example, wide text such as "1234" gives half its width plus 6 dp, which beats the 8
        // dp radius, so the circle grows instead of the digits spilling out.
        val radius = maxOf(placeMarkConfiguration.radius, textPaint.measureText(text) / 2 + 6 * placeMarkConfiguration.density)
        val side = (2 * radius).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(side / 2f, side / 2f, radius, placeMarkConfiguration.fillPaint(highlighted))
        if (text.isNotEmpty()) {
            canvas.drawText(text, side / 2f, side / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
        return bitmap
    }
}
