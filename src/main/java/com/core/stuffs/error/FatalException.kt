/*
 * Finds fatal errors, searching nested RxJava CompositeExceptions recursively for a
 * FatalException.
 */
package com.core.stuffs.error

import io.reactivex.exceptions.CompositeException

val Throwable.isFatal: Boolean
    get() = when (this) {
        is FatalException -> true
        is CompositeException -> exceptions.any { it.isFatal }
        else -> false
    }
