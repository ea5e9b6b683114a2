package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Empty space of dimenRes height over backgroundColorRes; read by SpacingDelegate.
 */
data class SpacingElement(
    val dimenRes: Int = R.dimen.spacing_m,
    val backgroundColorRes: ColorDesc = ColorDesc.bgCanvas,
    override val key: ScreenElementKey? = null
) : ScreenElement
