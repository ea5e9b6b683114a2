/*
 * Adapts a ButtonView to ButtonDecorator. Text and icon calls are forwarded to the button, and the
 * remaining view calls come from DefaultViewDecorator.
 */
package com.veltario.uikit.decorators.impl

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.decorators.ButtonDecorator

internal class DefaultButtonDecorator(
    private val button: ButtonView
) : DefaultViewDecorator(button), ButtonDecorator {

    override fun setText(text: CharSequence?) {
        button.setText(text)
    }

    override fun setText(textRes: Int) {
        button.setText(textRes)
    }

    override fun setIcon(drawableRes: Int?, tintDesc: ColorDesc?) {
        button.setIcon(drawableRes, tintDesc)
    }

    /**
     * Replaces the base interface's no-op setSelected, so selection takes effect on buttons.
     */
    override fun setSelected(isSelected: Boolean) {
        button.isSelected = isSelected
    }

}
