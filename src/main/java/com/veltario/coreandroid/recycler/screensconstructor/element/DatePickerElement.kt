package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * A drum date picker row of a sheet; read by DatePickerDelegate.
 */
data class DatePickerElement(
    override val key: ScreenElementKey? = null,
    val isShowDay: Boolean = true
) : ScreenElement
