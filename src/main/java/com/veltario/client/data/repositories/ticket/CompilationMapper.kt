package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.network.tickets.compilation.TicketCompilationResponse
import com.veltario.client.data.tickets.TicketCompilation

import java.text.SimpleDateFormat

internal class CompilationMapper(
    private val dateFormatter: SimpleDateFormat
) : (TicketCompilationResponse) -> TicketCompilation? {

    /**
     * The result may be null; CompilationsNotNullMapper accepts this shape and drops such entries.
     */
    override fun invoke(compilation: TicketCompilationResponse): TicketCompilation? =
        compilation.toDomain(dateFormatter)
}
