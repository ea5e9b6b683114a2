package com.veltario.uikit.buttons.`object`

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.TextDecorator

/**
 * One button of ObjectButtonContainerView: an icon in iconColor over the text textRes.
 */
data class ObjectButtonItem(
    @DrawableRes private val iconRes: Int,
    private val iconColor: ColorDesc,
    @StringRes private val textRes: Int
) {
    val icon: IconBinder get() = IconBinder(DrawableDesc.Resource(iconRes), iconColor)
    val text: TextBinder get() = TextBinder(textRes = textRes)
}

/**
 * What an ObjectButtonView shows as its text: the literal text, else the string textRes.
 */
class TextBinder(val text: CharSequence? = null, @StringRes val textRes: Int? = null)

class IconBinder(val drawableDesc: DrawableDesc?, val tint: ColorDesc?)

fun TextDecorator.decorate(binder: TextBinder) {
    binder.text?.let { setText(it) } ?: binder.textRes?.let { setText(it) }
}

fun ImageDecorator.decorate(binder: IconBinder) = setDrawable(binder.drawableDesc, binder.tint)
