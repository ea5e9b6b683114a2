package com.veltario.uikit.interactivegp.provider

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.text.Font
import com.veltario.uikit.text.createTypeFace

/**
 * Sizes, colours and the font of the general plan's markers, read from the context once.
 */
class InteractiveGpConfig(context: Context) {
    val density: Float = context.resources.displayMetrics.density
    val typefaceBold: Typeface = context.createTypeFace(Font.BOLD)
    val mainColor: Int = ColorDesc.accentNormal.create(context)
    val secondaryColor: Int = ColorDesc.textWhite.create(context)
    val textSize14: Float = sp(context, 14f)
    val textSize16: Float = sp(context, 16f)

    private fun sp(context: Context, value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)
}
