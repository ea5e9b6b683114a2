/*
 * Storage contract that yields every cancel reason as one list.
 */
package com.quararo.catalogs.cancelreason

import com.core.models.data.ticket.cancelreason.CancelReasonEntity
import io.reactivex.Single
interface CancelReasonRepository {
    fun get(): Single<List<CancelReasonEntity>>

}
