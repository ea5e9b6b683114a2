package com.quararo.catalogs.ticketagency

/**
 * Depends on the TicketAgencyRepository interface rather than on TicketAgencyRepositoryImpl.
 */
class TicketAgencyInteractorImpl(
    private val ticketAgencyRepository: TicketAgencyRepository
) : TicketAgencyInteractor {

}
