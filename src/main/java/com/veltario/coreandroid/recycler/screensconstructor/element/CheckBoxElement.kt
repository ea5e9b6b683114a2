/*
 * A plain class holding a key, a title resource and a checked flag, so two instances compare by
 * identity.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class CheckBoxElement(
    override val key: ScreenElementKey?,
    val titleRes: Int,
    val isChecked: Boolean
): ScreenElement
