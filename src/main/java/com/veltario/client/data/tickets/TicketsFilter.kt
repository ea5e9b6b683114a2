/*
 * Carries an optional list of ticket statuses, null by default.
 */
package com.veltario.client.data.tickets

import com.core.models.data.ticket.Status

data class TicketsFilter(
    val statusList: List<Status>? = null
)
