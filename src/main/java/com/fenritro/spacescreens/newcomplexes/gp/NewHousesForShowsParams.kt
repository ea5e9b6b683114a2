package com.fenritro.spacescreens.newcomplexes.gp

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a house of the new complex in params, for a show.
 */
@Parcelize
class NewHousesForShowsParams(
    val newComplexId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
