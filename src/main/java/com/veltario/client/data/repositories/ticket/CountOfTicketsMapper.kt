/*
 * Lifts a per-item function into an RxJava Function that maps an iterable to a list.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.functions.Function

class CountOfTicketsMapper<T, R>(
    private val mapper: (T) -> R
) : Function<Iterable<T>, List<R>> {

    override fun apply(it: Iterable<T>): List<R> = it.map(mapper)
}
