package com.quararo.catalogs.ticketagency

/**
 * Implemented by TicketAgencyRepositoryImpl.
 */
interface TicketAgencyRepository {

}
