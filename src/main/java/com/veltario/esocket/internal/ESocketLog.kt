/*
 * Routes the library's verbose, debug and error logs through Timber under one fixed tag.
 */
package com.veltario.esocket.internal

import timber.log.Timber

internal object ESocketLog {
    private const val TAG = "ESocket"

    fun v(message: String) = Timber.tag(TAG).v(message)

    fun d(message: String) = Timber.tag(TAG).d(message)

    fun e(throwable: Throwable) = Timber.tag(TAG).e(throwable)
}
