/*
 * Type token that declares the same Single<List<TicketResponse>> type as TicketsByIdTypeToken, but
 * as a separate class.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.v2.TicketResponse

import io.reactivex.Single

import network.types.TypeToken

private class TicketsByIdV2TypeToken : TypeToken<Single<List<TicketResponse>>>()
