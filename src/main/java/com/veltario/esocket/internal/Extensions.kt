/*
 * Helpers for logging byte arrays, retrying a Single with growing delays, and coercing loosely
 * typed decoded values to numbers or strings. The retry helper turns each attempt count into a
 * capped wait through calculateExponentialDelay.
 */
package com.veltario.esocket.internal

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

fun ByteArray.toReadableString(): String {
    return "[${this.joinToString(", ")}]"
}

fun ByteArray.toReadableUnsignedString(): String {
    return "[${this.joinToString(", ") { it.toUByte().toString() }}]"
}

fun <T>  Single<T>.retryWithExponentialDelay(
    delay: Long,
    maxDelay: Long,
    onError: (t: Throwable) -> Unit = {}
): Single<T> {
    // Captured by the retry handler, so each failure this Single reports takes the next attempt
    // number.
    var retryCount = 1L
    return retryWhen { attempts ->
        attempts.switchMap { e ->
            val nextDelay = calculateExponentialDelay(
                attempt = retryCount++,
                base = delay,
                max = maxDelay
            )
            // Emitting the error again after the delay triggers the resubscription, and onError
            // sees each failure just before its retry.
            Flowable.just(e).delay(nextDelay, TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnNext {
                    onError(it)
                }
        }
    }
}

fun Any?.convertToLongOrNull(): Long? {
    return when (val value = this) {
        is Byte -> value.toLong()
        is Short -> value.toLong()
        is Int -> value.toLong()
        is Long -> value
        else -> null
    }
}

fun Any?.convertToIntOrNull(): Int? {
    return convertToLongOrNull()?.toInt()
}

fun Any?.convertToLong(): Long {
    return convertToLongOrNull() ?: run {
        throw RuntimeException("Try convert $this")
    }
}

fun Any?.convertToInt(): Int {
    return convertToLong().toInt()
}

fun Any?.convertToString(): String {
    return (this as? ByteArray)?.decodeToString() ?: ""
}

internal fun calculateExponentialDelay(attempt: Long, base: Long, max: Long): Long {
    // Example: attempt 3 with base 100 gives 100 * 2^2 = 400 ms; attempt 5 gives 1600, which a max
    // of 1000 caps to 1000. Attempts below 1 count as 1.
    val exponentialDelay = base * 2.0.pow(attempt.coerceAtLeast(1L).toDouble() - 1)
    return min(exponentialDelay, max.toDouble()).toLong()
}
