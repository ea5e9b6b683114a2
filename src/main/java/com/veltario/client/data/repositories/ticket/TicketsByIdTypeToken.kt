/*
 * Type token whose response is a Single list of TicketResponse rather than a single ticket.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.v2.TicketResponse

import io.reactivex.Single

import network.types.TypeToken

private class TicketsByIdTypeToken : TypeToken<Single<List<TicketResponse>>>()
