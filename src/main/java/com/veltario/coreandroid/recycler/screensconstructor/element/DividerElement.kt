/*
 * A screen element holding only an optional key; as a plain class, it compares by identity.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class DividerElement(
    override val key: ScreenElementKey? = null
): ScreenElement
