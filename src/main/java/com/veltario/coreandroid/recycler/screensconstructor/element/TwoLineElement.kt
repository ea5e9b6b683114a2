/*
 * Value holder for a two-line row with a title and a subtitle, each given as a string or a
 * resource. It also holds style resources, a required flag, click flags, and icon, error and
 * filled descriptors.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * title and titleRes are both stored, and nothing here decides which one wins. The error and
 * filled colors have defaults, but their drawables default to null.
 */
data class TwoLineElement(
    override val key: ScreenElementKey? = null,
    val titleRes: Int? = null,
    val isRequired: Boolean = false,
    val subtitle: String = String.empty(),
    val subtitleRes: Int? = null,
    val titleStyleRes: Int = R.style.Subhead,
    val subtitleStyleRes: Int = R.style.Subhead,
    val isClickable: Boolean = false,
    val iconTintRes: ColorDesc? = null,
    val iconRes: Int? = null,
    val errorDrawableDesc: DrawableDesc? = null,
    val errorColorDesc: ColorDesc = ColorDesc.systemError,
    val filledDrawableDesc: DrawableDesc? = null,
    val filledColorDesc: ColorDesc = ColorDesc.iconNormal,
    val title: String? = String.empty(),
    val isLongClickable: Boolean = false,
    val isIconClickable: Boolean = false
) : ScreenElement {
}
