package com.fenritro.spacescreens.address.direction

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several directions (highways) out of the city in params.
 */
@Parcelize
class DirectionsParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
