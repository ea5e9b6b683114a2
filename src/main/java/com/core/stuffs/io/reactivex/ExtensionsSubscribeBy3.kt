package com.core.stuffs.io.reactivex

import timber.log.Timber

/**
 * Default error handler that logs the throwable with Timber.
 */
object ExtensionsSubscribeBy3 : (Throwable) -> Unit {
    /**
     * Only logs; the error is not rethrown.
     */
    override fun invoke(e: Throwable) = Timber.e(e)
}
