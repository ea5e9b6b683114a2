package com.quararo.catalogs.transferreason

/**
 * Depends on the TicketTransferReasonRepository interface rather than on its implementation.
 */
class TicketTransferReasonInteractorImpl(
    private val transferReasonRepository: TicketTransferReasonRepository
) : TicketTransferReasonInteractor {

}
