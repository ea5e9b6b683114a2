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
    var retryCount = 1L
    return retryWhen { attempts ->
        attempts.switchMap { e ->
            val nextDelay = calculateExponentialDelay(
                attempt = retryCount++,
                base = delay,
                max = maxDelay
            )
            Flowable.just(e).delay(nextDelay, TimeUnit.MILLISECONDS, Schedulers.io())
                .doOnNext {
                    onError(it)
                }
        }
    }
}

fun convertToLongOrNull(value: Any?): Long? {
    return when (value) {
        is Byte -> value.toLong()
        is Short -> value.toLong()
        is Int -> value.toLong()
        is Long -> value
        else -> null
    }
}

fun convertToIntOrNull(value: Any?): Int? {
    return convertToLongOrNull(value)?.toInt()
}

fun convertToLong(value: Any?): Long {
    return convertToLongOrNull(value) ?: run {
        throw RuntimeException("Try convert $value")
    }
}

fun convertToInt(value: Any?): Int {
    return convertToLong(value).toInt()
}

fun convertToString(value: Any?): String {
    return (value as? ByteArray)?.decodeToString() ?: ""
}

internal fun calculateExponentialDelay(attempt: Long, base: Long, max: Long): Long {
    val exponentialDelay = base * 2f.pow(attempt.coerceAtLeast(1L).toFloat() - 1).toLong()
    return min(exponentialDelay, max)
}
