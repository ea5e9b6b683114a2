package com.fenritro.screens.address.trakt

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a tract of the city in params.
 */
@Parcelize
class TractParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
