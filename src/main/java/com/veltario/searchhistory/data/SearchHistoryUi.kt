/*
 * Holds the display data for one entry: parameters, button text and flags.
 */
package com.veltario.searchhistory.data

import com.veltario.filter.parameters.FilterParameter

class SearchHistoryUi(
    val parameters: List<FilterParameter>,
    val countButtonText: String,
    val isSaved: Boolean,
    val notificationsEnabled: Boolean
)
