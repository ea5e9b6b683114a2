package com.fenritro.spacescreens.citizenship

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a citizenship (a country).
 */
@Parcelize
class CitizenshipParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
