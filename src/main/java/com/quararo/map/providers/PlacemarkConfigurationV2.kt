package com.quararo.map.providers

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.quararo.map.R

/**
 * Colours and sizes of the placemark icons, taken from the resources of the given context.
 */
class PlacemarkConfigurationV2(context: Context) {

    val density: Float = context.resources.displayMetrics.density

    val color: Int = ContextCompat.getColor(context, R.color.map_placemark)

    val highlightedColor: Int = ContextCompat.getColor(context, R.color.map_placemark_selected)

    val textColor: Int = ContextCompat.getColor(context, R.color.map_placemark_text)

    /** Radius of a single placemark; a cluster grows with the number of digits of its size. */
    val radius: Float = 8 * density

    fun textPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = 12 * density
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    fun fillPaint(highlighted: Boolean): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = if (highlighted) highlightedColor else this@PlacemarkConfigurationV2.color
    }
}
