package com.fenritro.screens.apartmenthas

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * What the flat has (furniture, appliances, ...), several at once.
 */
@Parcelize
class ApartmentHasParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
