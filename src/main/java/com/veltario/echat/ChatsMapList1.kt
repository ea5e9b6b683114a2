/*
 * An RxJava Function that maps every element of an Iterable through mapper into a new List.
 */
package com.veltario.echat

import io.reactivex.functions.Function

class ChatsMapList1<T, R> (private val mapper: Function1<T,R>) : Function<Iterable<T>, List<R>> {
    override fun apply(it: Iterable<T>): List<R> = it.map {
        mapper(it)
    }
}
