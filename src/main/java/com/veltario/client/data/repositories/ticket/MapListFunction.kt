/*
 * Wraps a single-item mapper as an RxJava Function that maps an Iterable to a List in the same
 * order.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.functions.Function

private class MapListFunction<T, R>(private val mapper: (T) -> R) : Function<Iterable<T>, List<R>> {

    override fun apply(t: Iterable<T>): List<R> =
        t.map(mapper)

}
