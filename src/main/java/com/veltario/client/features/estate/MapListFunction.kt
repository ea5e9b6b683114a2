/*
 * An RxJava Function that turns an Iterable into a new List by applying the mapper to each
 * element.
 */
package com.veltario.client.features.estate

import io.reactivex.functions.Function

class MapListFunction<T, R>(private val mapper: (T) -> R) : Function<Iterable<T>, List<R>> {
    override fun apply(it: Iterable<T>) = it.map(mapper)
}
