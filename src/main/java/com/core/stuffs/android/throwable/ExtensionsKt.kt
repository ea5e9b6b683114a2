package com.core.stuffs.android.throwable

import com.core.stuffs.network.NoNetworkException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Return true if throwable is a connection problem
 * */
val Throwable.isNetworkError: Boolean
    get() = when (this) {
        is NoNetworkException -> true
        is UnknownHostException -> true
        is ConnectException -> true
        else -> false
    }

/**
 * The same check in call form, as most callers write it.
 */
@JvmName("checkIsNetworkError")
fun Throwable.isNetworkError(): Boolean = isNetworkError
