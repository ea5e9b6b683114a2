package com.quararo.catalogs.ticketagency

import com.core.models.data.ticket.ries.agency.TicketAgencyEntity
import com.core.models.di.TicketAgencyBox

import io.objectbox.Box

import network.Http

class TicketAgencyRepositoryImpl(
    private val http: Http,
    @TicketAgencyBox private val ticketAgencyBox: Box<TicketAgencyEntity>
) : TicketAgencyRepository {

}
