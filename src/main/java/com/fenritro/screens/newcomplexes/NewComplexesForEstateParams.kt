package com.fenritro.screens.newcomplexes

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several new complexes of the city in params, for the estate filter.
 */
@Parcelize
class NewComplexesForEstateParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
