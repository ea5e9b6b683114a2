/*
 * Declares the source of the full transfer reason list, with no paging parameters.
 */
package com.quararo.catalogs.transferreason

import com.core.models.data.ticket.transferreason.TicketTransferReasonEntity
import io.reactivex.Single
interface TicketTransferReasonRepository {
    fun get(): Single<List<TicketTransferReasonEntity>>

}
