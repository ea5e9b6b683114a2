/*
 * Contract for a button view that can receive text, from a string or a resource id, and an icon
 * with an optional tint.
 */
package com.veltario.uikit.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc

interface ButtonDecorator : ViewDecorator {

    fun setText(text: CharSequence?)

    fun setText(@StringRes textRes: Int)

    fun setIcon(@DrawableRes drawableRes: Int?, tintDesc: ColorDesc?)

}
