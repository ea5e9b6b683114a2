/*
 * Declares a sealed screen element for banner extras: an optional icon, title and text, plus an
 * icon tint that must always be given.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

sealed class BannerAdditionalElement : ScreenElement {
    abstract val icon: Int?
    abstract val title: TextValue?
    abstract val text: TextValue?
    abstract val iconTint: ColorDesc
}
