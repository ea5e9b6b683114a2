package com.fenritro.spacescreens.advancedsources

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of where the client heard of the agency.
 */
@Parcelize
class AdvancedSourcesParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
