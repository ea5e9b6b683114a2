/*
 * Maps Retrofit and app error types to server-error flags and HTTP status codes.
 */
package com.veltario.client.stuffs.android.throwable

import com.veltario.client.network.ClientError
import com.veltario.client.network.ServerError
import network.HttpError
import retrofit2.HttpException

fun Throwable.isServerError() = when (this) {
    is HttpException -> code() in 500..526
    is HttpError -> isServerError()
    is ServerError -> true
    else -> false
}

/**
 * Returns -1 when the throwable carries no recognised status code.
 */
fun Throwable.responseCode() = when (this) {
    is HttpException -> code()
    is HttpError -> code
    is ClientError -> code
    is ServerError -> code
    else -> -1
}
