/*
 * Describes a gap element: a dimension resource id, defaulting to spacing_m, over a bgCanvas
 * color.
 */
package com.quararo.chatriesui.chats.adapter.elements

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R

data class SpacingElement(
    val dimenRes: Int = R.dimen.spacing_m,
    val backgroundColorRes: ColorDesc = ColorDesc.bgCanvas
)
