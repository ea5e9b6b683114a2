package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * A date field shown as text; read by TextFieldDateDelegate.
 */
data class TextFieldDateElement(
    override val key: ScreenElementKey? = null,
    val text: String? = null
) : ScreenElement
