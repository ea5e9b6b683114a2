/*
 * Draws round map-marker bitmaps whose size, label and colors depend on a count and a selection
 * flag. The three paints are built once and reused. Each createMarker call resets their colors and
 * text size before drawing, so a call never inherits settings from the one before.
 */
package com.veltario.uikit.interactivegp.provider

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import kotlin.math.roundToInt

class InteractiveGpProvider(private val config: InteractiveGpConfig) {

    private val paintCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL_AND_STROKE
    }

    private val paintCircleBorder = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        strokeWidth = 3 * config.density
    }

    private val paintText = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = config.typefaceBold
        this.textAlign = Paint.Align.CENTER
    }

    fun createMarker(
        count: Int,
        isSelected: Boolean
    ): Bitmap {
        val text = when (count) {
            in 0..1 -> ""
            in 2..999 -> count.toString()
            else -> "999+"
        }
        // The diameter follows the label length: empty is 16dp, one or two digits are 32dp, and
        // three digits or "999+" are 44dp. For example, "42" at density 2 gives a 64px square.
        val sizeDp = when (text.length) {
            0 -> 16f
            1 -> 32f
            2 -> 32f
            else -> 44f
        }
        val size = sizeDp * config.density
        val sizePx = size.roundToInt()
        val radius = (size / 2)

        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        paintText.color = if (isSelected) config.mainColor else config.secondaryColor
        paintText.textSize = if (count > 999) config.textSize14 else config.textSize16

        paintCircleBorder.color = if (isSelected) config.mainColor else config.secondaryColor
        // The fill and border take swapped colors, so selection inverts the marker.
        paintCircle.color = if (isSelected) config.secondaryColor else config.mainColor

        canvas.drawCircle(radius, radius, radius, paintCircle)
        // The radius is inset by half the 3dp stroke width, so the centered stroke stays inside
        // the bitmap.
        canvas.drawCircle(radius, radius, (radius - 3 * config.density / 2), paintCircleBorder)
        // Shifting the baseline by half of ascent plus descent centers the glyphs vertically on
        // the circle.
        canvas.drawText(text, radius, radius - (paintText.ascent() + paintText.descent()) / 2, paintText)

        return bitmap
    }

    companion object

}
