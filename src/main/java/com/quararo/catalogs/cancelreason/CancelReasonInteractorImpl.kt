package com.quararo.catalogs.cancelreason

/**
 * Receives its cancel reason repository through the constructor as the CancelReasonRepository
 * interface.
 */
class CancelReasonInteractorImpl(
    private val cancelReasonRepository: CancelReasonRepository
) : CancelReasonInteractor {

}
