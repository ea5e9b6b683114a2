/*
 * Describes a row of two texts, each drawn with its own style resource, as one ScreenElement.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import android.view.Gravity
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Both style resource ids have no defaults, so every caller must pass them. secondTextGravity
 * takes a Gravity constant and defaults to START.
 */
data class TableTextItemElement(
    override val key: ScreenElementKey? = null,
    val firstText: CharSequence,
    val secondText: CharSequence,
    val secondTextColor: ColorDesc? = null,
    val firstTextStyleRes: Int,
    val secondTextStyleRes: Int,
    val secondTextGravity: Int = Gravity.START
) : ScreenElement
