package com.fenritro.screens.address.street

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several streets of the city in params, or of its chosen districts when there are any.
 */
@Parcelize
class StreetsParams(
    val cityId: Long,
    val districts: List<Long> = emptyList(),
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
