/*
 * Treats a throwable as fatal if it is a FatalException, or a CompositeException holding one at
 * any nesting depth.
 */
package com.core.stuffs.error

import io.reactivex.exceptions.CompositeException

val Throwable.isFatal: Boolean
    get() =
        when {
            this is FatalException -> true
            this is CompositeException && exceptions.any { it.isFatal } -> true
            else -> false
        }
