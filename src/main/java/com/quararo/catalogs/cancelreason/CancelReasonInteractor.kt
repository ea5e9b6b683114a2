package com.quararo.catalogs.cancelreason

/**
 * Cancel reason catalog contract; declares no members, so any class satisfies it.
 */
interface CancelReasonInteractor {

}
