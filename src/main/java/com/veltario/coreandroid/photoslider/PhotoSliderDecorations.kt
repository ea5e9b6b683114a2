/*
 * Text-decorator lambdas for the slider's views. Each one, when invoked with a TextDecorator, sets
 * a text, the white text color or a one-line limit.
 */
package com.veltario.coreandroid.photoslider

import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.decorators.TextDecorator

class ButtonTextDecoration(@StringRes private val textRes: Int) : (TextDecorator) -> Unit {
    override fun invoke(decorator: TextDecorator) = decorator.setText(textRes)
}

/**
 * Footer text also gets the white color, unlike the button text.
 */
class FooterTextDecoration(private val text: String) : (TextDecorator) -> Unit {
    override fun invoke(decorator: TextDecorator) {
        decorator.setText(text)
        decorator.setTextColor(ColorDesc.textWhite)
    }
}

/**
 * The title is white on the dark slider background.
 */
object TopBarTitleOne : (TextDecorator) -> Unit {
    override fun invoke(decorator: TextDecorator) = decorator.setTextColor(ColorDesc.textWhite)
}

/**
 * Keeps the second top-bar title to a single line.
 */
object TopBarTitleTwo : (TextDecorator) -> Unit {
    override fun invoke(decorator: TextDecorator) = decorator.setMaxLines(1)
}
