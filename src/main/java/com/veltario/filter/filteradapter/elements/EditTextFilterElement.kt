/*
 * Describes a text-input filter row; as a data class it gets equals, hashCode, toString and copy
 * over all constructor properties. Omitted arguments give numeric, editable input with
 * spacing_empty top padding.
 */
package com.veltario.filter.filteradapter.elements

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

data class EditTextFilterElement(
    override val key: FilterElementKey,
    val text: String,
    val inputType: InputType = InputType.NUMERIC,
    @StringRes val hintRes: Int? = null,
    @StringRes val helperRes: Int? = null,
    val hint: String? = null,
    val isEditable: Boolean = true,
    @DimenRes val topPadding: Int = R.dimen.spacing_empty
) : FilterElement(key)
