package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Кнопка для отображения в списке, на кнопке есть опциональная иконка.
 */
data class IconTintButtonElement(
    override val key: ScreenElementKey? = null,
    val text: String? = null,
    val textRes: Int? = null,
    val textStyleRes: Int = R.style.Subhead,
    val afterTextDrawable: Int? = null,
    val beforeTextDrawable: Int? = null,
    val afterTextDrawableTint: ColorDesc? = null,
    val beforeTextDrawableTint: ColorDesc? = null,
    val isClickable: Boolean = false,
) : ScreenElement
