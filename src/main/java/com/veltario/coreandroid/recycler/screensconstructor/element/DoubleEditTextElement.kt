package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

/**
 * Две строки ввода
 */
data class DoubleEditTextElement(
    override val key: ScreenElementKey? = null,
    val firstElement: TextFieldElement,
    val secondElement: TextFieldElement,
) : ScreenElement
