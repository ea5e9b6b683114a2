/*
 * Describes a one-line text row with optional drawables before and after the text, a tint for
 * each, and a clickable flag. Every field is mutable.
 */
package com.veltario.filter.filteradapter.elements

import com.core.stuffs.resources.ColorDesc
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

/**
 * Overrides key as a var but passes null, not the key, to FilterElement.
 */
data class SingleLineElement protected constructor(
    override var key: FilterElementKey,
    var text: String? = null,
    var textRes: Int? = null,
    var textStyleRes: Int,
    var afterTextDrawable: Int? = null,
    var beforeTextDrawable: Int? = null,
    var afterTextDrawableTint: ColorDesc? = null,
    var beforeTextDrawableTint: ColorDesc? = null,
    var isClickable: Boolean = false
) : FilterElement(null)
