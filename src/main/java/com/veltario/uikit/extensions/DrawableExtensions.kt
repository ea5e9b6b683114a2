package com.veltario.uikit.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.core.stuffs.resources.ColorDesc

/**
 * Функция позволяет покрасить Drawable
 * @param colorDesc цвет заливки
 */
fun Drawable.applyTint(colorDesc: ColorDesc, context: Context) {
    // The ColorDesc is resolved against the given context, so theme-dependent colors follow that
    // context.
    val colorStateList = colorDesc.asColorStateList(context)
    applyTint(colorStateList)
}

/**
 * A single color applies to every drawable state.
 */
fun Drawable.applyTint(@ColorInt color: Int) = applyTint(ColorStateList.valueOf(color))

fun Drawable.applyTint(colorStateList: ColorStateList) {
    DrawableCompat.setTintList(this, colorStateList)
}

/**
 * Draws the drawable into a new width x height bitmap; null for an empty size.
 */
fun Drawable.toBitmap(width: Int, height: Int): Bitmap? {
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val oldBounds = copyBounds()
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    bounds = oldBounds
    return bitmap
}

/**
 * The clip rectangle of the drawable drawn at width x height; the rectangle is kept inside it.
 */
fun Drawable.getAreaBitmap(
    width: Int,
    height: Int,
    clipX: Int,
    clipY: Int,
    clipWidth: Int,
    clipHeight: Int
): Bitmap? {
    val full = toBitmap(width, height) ?: return null
    val x = clipX.coerceIn(0, width - 1)
    val y = clipY.coerceIn(0, height - 1)
    val w = clipWidth.coerceAtMost(width - x)
    val h = clipHeight.coerceAtMost(height - y)
    if (w <= 0 || h <= 0) return null
    return Bitmap.createBitmap(full, x, y, w, h)
}
