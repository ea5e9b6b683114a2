/*
 * Immutable, value-compared state of one radio-style list cell.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import androidx.annotation.DrawableRes
import com.core.stuffs.resources.ColorDesc

/**
 * Only id and text must be passed; optional extras default to null and both flags to false.
 */
data class RadioCellElement(
    val id: Long,
    val text: CharSequence,
    val metaText: CharSequence? = null,
    val count: Int? = null,
    val isChecked: Boolean = false,
    val isDisabled: Boolean = false,
    val rightText: CharSequence? = null,
    @DrawableRes val iconRes: Int? = null,
    val iconTintRes: ColorDesc? = null
)
