package com.veltario.uikit.extensions

import android.content.Context
import android.content.res.ColorStateList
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
