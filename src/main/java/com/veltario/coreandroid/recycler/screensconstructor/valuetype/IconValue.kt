/*
 * Describes an icon slot as nothing, a drawable resource id, or a DrawableDesc.
 */
package com.veltario.coreandroid.recycler.screensconstructor.valuetype

import com.core.stuffs.resources.DrawableDesc

sealed class IconValue {
    object None : IconValue()
    data class IconDrawableRes(val drawableRes: Int) : IconValue()
    data class IconDrawableDesc(val drawableDesc: DrawableDesc) : IconValue()
}
