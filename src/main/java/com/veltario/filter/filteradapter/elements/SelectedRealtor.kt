/*
 * Carries a realtor name as a double-line filter element parameter, passing null to its
 * superclass.
 */
package com.veltario.filter.filteradapter.elements

data class SelectedRealtor(val realtorName: String) : DoubleLineFilterElementParam(null)
