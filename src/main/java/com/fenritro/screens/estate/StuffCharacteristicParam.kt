package com.fenritro.screens.estate

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several other characteristics of an estate object (what it has).
 */
@Parcelize
class StuffCharacteristicParam(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
