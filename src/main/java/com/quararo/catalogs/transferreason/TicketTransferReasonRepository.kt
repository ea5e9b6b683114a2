package com.quararo.catalogs.transferreason

/**
 * Implemented by TicketTransferReasonRepositoryImpl.
 */
interface TicketTransferReasonRepository {

}
