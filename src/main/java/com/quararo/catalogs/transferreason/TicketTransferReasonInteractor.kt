package com.quararo.catalogs.transferreason

/**
 * Implemented by TicketTransferReasonInteractorImpl.
 */
interface TicketTransferReasonInteractor {

}
