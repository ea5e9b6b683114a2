/*
 * Error callback that only logs the received Throwable through Timber.
 */
package com.veltario.echat

import timber.log.Timber

object MessageStateByIdErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
