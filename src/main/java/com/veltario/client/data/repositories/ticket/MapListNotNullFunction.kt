/*
 * Wraps a nullable mapper as an RxJava Function over an Iterable, dropping items mapped to null;
 * for example, three inputs with one null give two outputs.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.functions.Function

private class MapListNotNullFunction<T, R : Any>(private val mapper: (T) -> R?) : Function<Iterable<T>, List<R>> {

    override fun apply(t: Iterable<T>): List<R> =
        t.mapNotNull(mapper)

}
