/*
 * Describes a toggle row. It needs a title string resource and a checked state, and can also take
 * a subtitle, a label, a counter and a loading state.
 */
package com.veltario.filter.filteradapter.elements

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

/**
 * The title style defaults to R.style.Subhead and the other optional fields default to null or
 * false. Only key, title and isChecked must be given.
 */
data class SwitcherFilterElement(
    override val key: FilterElementKey,
    @StringRes val title: Int,
    @StyleRes val titleAppearance: Int = R.style.Subhead,
    @StringRes val subtitle: Int? = null,
    @StringRes val label: Int? = null,
    val counter: Int? = null,
    val isChecked: Boolean,
    val isLoading: Boolean = false
) : FilterElement(key)
