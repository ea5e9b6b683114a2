package com.core.stuffs.io.reactivex

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Subscribes to the source once and shares it: action runs on its first item, then every item
 * passes on once.
 */
fun <T : Any> Observable<T>.doOnFirst(action: (T) -> Unit): Observable<T> =
    publish { shared -> shared.take(1).doOnNext(action).concatWith(shared) }

fun Completable.retryWithDelay(delayMillis: Long, times: Long, scheduler: Scheduler): Completable =
    retryWhen { errors ->
        errors.zipWith(Flowable.rangeLong(0, times + 1), BiFunction<Throwable, Long, Flowable<Long>> { e, n ->
            if (n < times) Flowable.timer(delayMillis, TimeUnit.MILLISECONDS, scheduler) else Flowable.error(e)
        }).flatMap { it }
    }
