/*
 * Subclassing keeps Single<List<TicketResponse>> readable at runtime despite generic erasure.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.v2.TicketResponse

import io.reactivex.Single

import network.types.TypeToken

class GetAllTicketsTypeToken : TypeToken<Single<List<TicketResponse>>>()
