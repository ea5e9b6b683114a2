/*
 * Builds drawables and measures text from a context's resources. Both rounded-drawable builders
 * turn their radii into a shape appearance model and pass it to one private helper, which applies
 * the same colour as fill tint and stroke tint. Gradient drawables take their colours in list
 * order, resolved through the context, and night mode is read from the current configuration.
 */
package com.veltario.uikit.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.text.ProximaTextSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Top corners share topRadius and bottom corners share bottomRadius, so 16f and 0f give a shape
 * rounded only at the top; the stroke width defaults to the border_thickness_m dimension in
 * pixels.
 */
fun Context.createRoundedDrawable(
    color: ColorDesc,
    topRadius: Float,
    bottomRadius: Float,
    paintStyleValue: Paint.Style = Paint.Style.FILL,
    strokeWidth: Float = resources.getDimensionPixelSize(R.dimen.border_thickness_m).toFloat()
): MaterialShapeDrawable {
    val shapeAppearance = ShapeAppearanceModel.Builder()
        .setTopLeftCornerSize(topRadius)
        .setTopRightCornerSize(topRadius)
        .setBottomLeftCornerSize(bottomRadius)
        .setBottomRightCornerSize(bottomRadius)
        .build()

    return createMaterialDrawable(
        context = this,
        color = color,
        shapeModel = shapeAppearance,
        paintStyleValue = paintStyleValue,
        strokeWidthValue = strokeWidth
    )
}

fun Context.createRoundedDrawable(
    color: ColorDesc,
    radius: Float,
    paintStyleValue: Paint.Style = Paint.Style.FILL,
    strokeWidth: Float = resources.getDimensionPixelSize(R.dimen.border_thickness_m).toFloat()
): MaterialShapeDrawable {
    val shapeAppearance = ShapeAppearanceModel.Builder()
        .setAllCornerSizes(radius)
        .build()

    return createMaterialDrawable(
        context = this,
        color = color,
        shapeModel = shapeAppearance,
        paintStyleValue = paintStyleValue,
        strokeWidthValue = strokeWidth
    )
}

private fun createMaterialDrawable(
    context: Context,
    color: ColorDesc,
    shapeModel: ShapeAppearanceModel,
    paintStyleValue: Paint.Style,
    strokeWidthValue: Float
): MaterialShapeDrawable = MaterialShapeDrawable().apply {
    paintStyle = paintStyleValue
    shapeAppearanceModel = shapeModel
    // One colour list tints both fill and stroke; the paintStyle set above decides which of them
    // is drawn.
    setTintList(color.asColorStateList(context))
    strokeWidth = strokeWidthValue
    setStrokeTint(color.asColorStateList(context))
}

fun Context.measureBoldTextWidth(text: String, textSize: ProximaTextSize): Float {
    val textPaint = TextPaint().apply {
        typeface = ResourcesCompat.getFont(
            this@measureBoldTextWidth,
            R.font.proxima_nova_semibold
        )
        // Measuring with the semibold font at the dimension behind textSize gives the width of
        // text rendered in that face and size, independent of any view's paint.
        this.textSize = resources.getDimensionPixelSize(textSize.textSizeRes).toFloat()
    }

    return textPaint.measureText(text)
}

fun Context.isDarkMode(): Boolean {
    // Only the night bits of uiMode are compared, so both NIGHT_NO and NIGHT_UNDEFINED read as not
    // dark.
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun Context.createRoundGradientDrawable(
    radius: Float,
    orientation: GradientDrawable.Orientation,
    colors: List<ColorDesc>
): GradientDrawable {
    val colorSet = createGradientDrawable(this, orientation, colors.toList())
    colorSet.shape = GradientDrawable.RECTANGLE
    colorSet.cornerRadius = radius
    return colorSet
}

private fun createGradientDrawable(
    context: Context,
    angle: GradientDrawable.Orientation,
    colors: List<ColorDesc>
) = GradientDrawable(angle, colors.map { it.create(context) }.toIntArray())
