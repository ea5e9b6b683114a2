/*
 * Describes a button row from a text string resource and an icon drawable resource. The androidx
 * annotations let lint check that each argument is the right kind of resource.
 */
package com.veltario.filter.filteradapter.elements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

data class TintButtonFilterElement(
    override val key: FilterElementKey,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
) : FilterElement(key)
