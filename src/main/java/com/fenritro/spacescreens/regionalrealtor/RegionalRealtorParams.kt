package com.fenritro.spacescreens.regionalrealtor

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * A realtor working in the space city in params.
 */
@Parcelize
class RegionalRealtorParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
