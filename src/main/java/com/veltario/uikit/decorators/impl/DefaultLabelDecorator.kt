/*
 * Adapts a LabelView to TextDecorator, reusing DefaultTextDecorator for everything except text
 * colour.
 */
package com.veltario.uikit.decorators.impl

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.label.LabelView

internal class DefaultLabelDecorator(
    private val label: LabelView
) : DefaultTextDecorator(label), TextDecorator {

    /**
     * The ColorDesc is resolved with create against the label's context, and that result goes to
     * LabelView.setTextColor. The extension used by the parent class is not involved.
     */
    override fun setTextColor(textColorDesc: ColorDesc) {
        this.label.setTextColor(
            textColorDesc.create(context = this.label.context)
        )
    }

}
