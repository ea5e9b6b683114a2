/*
 * Wraps a per-element lambda as an RxJava Function that maps a whole iterable, keeping its order.
 */
package com.veltario.client.data.recommendations

import io.reactivex.functions.Function

class RecommendationsMapper<T, R>(private val mapper: (T) -> R) : Function<Iterable<T>, List<R>> {
    override fun apply(t: Iterable<T>): List<R> = t.map(mapper)
}
