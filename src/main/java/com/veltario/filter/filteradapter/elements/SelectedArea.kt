/*
 * Wraps one flag that says whether an area is selected, as a double-line parameter built with
 * null.
 */
package com.veltario.filter.filteradapter.elements

data class SelectedArea(val isAreaSelected: Boolean) : DoubleLineFilterElementParam(null)
