/*
 * Adapts a ControlView to ControlDecorator by forwarding setChecked to it.
 */
package com.veltario.uikit.decorators.impl

import com.veltario.uikit.controls.ControlView
import com.veltario.uikit.decorators.ControlDecorator

internal class DefaultControlDecorator(
    private val controlView: ControlView
) : DefaultViewDecorator(controlView), ControlDecorator {

    override fun setChecked(isChecked: Boolean) {
        controlView.setChecked(isChecked)
    }

}
