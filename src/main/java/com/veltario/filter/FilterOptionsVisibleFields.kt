/*
 * Holds show/hide flags for filter form sections; by default every section is shown except the
 * street container.
 */
package com.veltario.filter

data class FilterOptionsVisibleFields(
    val showTract: Boolean = true,
    val showLandNumberContainer: Boolean = true,
    val showStreetContainer: Boolean = false,
    val showHouseNumbersContainer: Boolean = true,
    val showHouseTitle: Boolean = true,
    val showShortHouseNumbersContainer: Boolean = true
)
