/*
 * Draws a rounded-rectangle placemark bitmap holding up to three centred lines: the title, the
 * price and, for more than one object, ×size.
 */
package com.quararo.map.providers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.yandex.runtime.image.ImageProvider

/**
 * A label placemark icon for close zooms: the title over the price, and the number of objects
 * when it holds more than one.
 */
class ZoomedClusterProvider(
    private val placeMarkConfiguration: PlacemarkConfigurationV2,
    private val size: Int,
    private val price: String,
    private val highlighted: Boolean = false,
    private val title: String,
) : ImageProvider() {

    /**
     * Empty entries are dropped, so an empty title or price leaves no blank line and the box
     * shrinks to the lines present.
     */
    private val lines: List<String> =
        listOf(title, price, if (size > 1) "×$size" else "").filter { it.isNotEmpty() }

    override fun getId(): String = "zoomed_${lines.joinToString("|")}_$highlighted"

    override fun getImage(): Bitmap {
        val density = placeMarkConfiguration.density
        val textPaint = placeMarkConfiguration.textPaint()
        val padding = 6 * density
        val lineHeight = textPaint.descent() - textPaint.ascent()
        val width = (lines.maxOfOrNull { textPaint.measureText(it) } ?: 0f) + 2 * padding
        // Width fits the widest line and height stacks one line height per line, each plus 6 dp of
        // padding on both sides; with no lines the bitmap is 12 dp square.
        val height = lineHeight * lines.size + 2 * padding
        val bitmap = Bitmap.createBitmap(
            width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(RectF(0f, 0f, width, height), padding, padding, placeMarkConfiguration.fillPaint(highlighted))
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, width / 2, padding + lineHeight * index - textPaint.ascent(), textPaint)
        }
        return bitmap
    }
}
