/*
 * Cancel reason interactor that returns the repository's Single unchanged, with no caching of its
 * own.
 */
package com.quararo.catalogs.cancelreason

import com.core.models.data.ticket.cancelreason.CancelReasonEntity
import io.reactivex.Single
class CancelReasonInteractorImpl(
    private val cancelReasonRepository: CancelReasonRepository
) : CancelReasonInteractor {
    override fun get(): Single<List<CancelReasonEntity>> = cancelReasonRepository.get()

}
