/*
 * Decorator contract for showing a number in a set color over a gradient background.
 */
package com.veltario.uikit.decorators

import com.core.stuffs.resources.ColorDesc

interface CounterDecorator : ViewDecorator {

    fun setNumberColor(color: ColorDesc)
    fun setNumber(number: Int)
    fun setBackgroundGradient(vararg colors: ColorDesc)
}
