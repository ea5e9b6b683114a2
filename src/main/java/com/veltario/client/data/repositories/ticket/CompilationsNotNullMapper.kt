/*
 * Maps each element and drops nulls, so three inputs with one null result give two items.
 */
package com.veltario.client.data.repositories.ticket

import io.reactivex.functions.Function

class CompilationsNotNullMapper<T, R : Any>(
    private val mapper: (T) -> R?
) : Function<Iterable<T>, List<R>> {

    override fun apply(it: Iterable<T>): List<R> = it.mapNotNull(mapper)

}
