/*
 * Declares read access to the ticket transfer reason catalog, returned whole as an RxJava Single.
 */
package com.quararo.catalogs.transferreason

import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity
import io.reactivex.Single
interface TicketTransferReasonInteractor {
    /** The stored catalog. */
    fun get(): Single<List<TicketTransferReasonEntity>>

}
