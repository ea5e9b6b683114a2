/*
 * Implements TicketTransferReasonInteractor by returning the repository's Single unchanged, with
 * no filtering, paging or caching of its own.
 */
package com.quararo.catalogs.transferreason

import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity
import io.reactivex.Single
class TicketTransferReasonInteractorImpl(
    private val transferReasonRepository: TicketTransferReasonRepository
) : TicketTransferReasonInteractor {
    override fun get(): Single<List<TicketTransferReasonEntity>> = transferReasonRepository.get()

}
