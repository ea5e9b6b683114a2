/*
 * Subclassing keeps Single<List<TicketCompilationResponse>> readable at runtime despite erasure,
 * matching CompilationMapper's input.
 */
package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.compilation.TicketCompilationResponse

import io.reactivex.Single

import network.types.TypeToken

class GetCompilationsTypeToken : TypeToken<Single<List<TicketCompilationResponse>>>()
