package com.fenritro.screens.tickettype

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a ticket type: sell, buy, rent out or rent.
 */
@Parcelize
class TicketTypeParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
