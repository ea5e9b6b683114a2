package com.fenritro.screens.reasonfortransfer

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of why a ticket is handed to another specialist.
 */
@Parcelize
class ReasonForTransferParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
