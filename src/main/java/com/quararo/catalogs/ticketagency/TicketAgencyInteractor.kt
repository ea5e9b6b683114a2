package com.quararo.catalogs.ticketagency

/**
 * Implemented by TicketAgencyInteractorImpl.
 */
interface TicketAgencyInteractor {

}
