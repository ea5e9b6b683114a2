/*
 * Parcelable arguments for the department name selector: an optional title override, the
 * preselected item, the result code for the answer and a query event name.
 */
package com.fenritro.screens.dadata.department.name

import androidx.annotation.StringRes
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import kotlinx.parcelize.Parcelize

@Parcelize
class DepartmentNameParams(
    @StringRes
    val titleRes: Int? = null,
    override val selectedValue: SimpleSelectorItem,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : SimpleConfigurationParams
