package com.veltario.client.data.repositories.ticket

import com.veltario.client.data.repositories.ticket.simpleticket.SimpleTicket
import com.veltario.client.data.repositories.ticket.simpleticket.SimpleTicketResponse

internal object SimpleTicketToDomain : (SimpleTicketResponse) -> SimpleTicket {

    /**
     * Stateless, so one shared instance can map every element.
     */
    override fun invoke(it: SimpleTicketResponse): SimpleTicket = it.toDomain()
}
