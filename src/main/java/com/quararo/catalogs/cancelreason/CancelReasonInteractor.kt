/*
 * Contract for reading the cancel reason catalog as one list.
 */
package com.quararo.catalogs.cancelreason

import com.core.models.data.ticket.cancelreason.CancelReasonEntity
import io.reactivex.Single
interface CancelReasonInteractor {
    /** The stored catalog. */
    fun get(): Single<List<CancelReasonEntity>>

}
