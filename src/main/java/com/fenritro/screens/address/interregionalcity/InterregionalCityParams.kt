package com.fenritro.screens.address.interregionalcity

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a city served by another region's office.
 */
@Parcelize
class InterregionalCityParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
