/*
 * Value holder for a button cell that needs a key, a text resource and an icon resource, with no
 * defaults.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

data class TintButtonCellElement(
        override val key: ScreenElementKey,
        val textRes: Int,
        val iconRes: Int
) : ScreenElement
