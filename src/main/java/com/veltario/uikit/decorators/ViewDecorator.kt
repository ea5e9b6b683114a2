/*
 * Base contract shared by every decorator: background, size, click listener, visibility, margins,
 * selection and rotation. Every margin defaults to -1 when not passed, and setSelected does
 * nothing unless an implementation overrides it.
 */
package com.veltario.uikit.decorators

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

interface ViewDecorator {

    fun setBackground(@DrawableRes drawableRes: Int)

    fun setSize(@DimenRes widthRes: Int, @DimenRes heightRes: Int)

    fun setOnClickListener(listener: (View) -> Unit)

    fun setVisible(isVisible: Boolean)

    fun applyMargins(
        start: Int = -1,
        top: Int = -1,
        end: Int = -1,
        bottom: Int = -1
    )

    fun setSelected(isSelected: Boolean) = Unit

    fun setRotation(degrees: Float)

}
