package com.fenritro.screens.address.city

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * The city screen gets only the id chosen before.
 */
@Parcelize
class CityParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
