package com.fenritro.screens.address.district

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several districts of the city in params, narrowed to its chosen tracts when there are any.
 */
@Parcelize
class DistrictsParams(
    val cityId: Long,
    val tracts: List<Long> = emptyList(),
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
