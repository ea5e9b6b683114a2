/*
 * Subclassing keeps Single<List<SimpleTicketResponse>> readable at runtime; its elements are what
 * SimpleTicketToDomain accepts.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.repositories.ticket.simpleticket.SimpleTicketResponse

import io.reactivex.Single

import network.types.TypeToken

class GetCountOfTicketsTypeToken : TypeToken<Single<List<SimpleTicketResponse>>>()
