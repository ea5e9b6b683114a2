package com.core.models.objectbox

import io.objectbox.Box
import io.reactivex.Single

/**
 * Makes the box match newData; an empty list removes everything.
 */
fun <T> Box<T>.refresh(newData: List<T>) {
    val ids = newData.map {
        getId(it)
    }
    val itemsToRemove = all.filter {
        !ids.contains(getId(it))
    }
    remove(itemsToRemove)
    put(newData)
}

/** Maps every element of the emitted list. */
fun <T, R> Single<List<T>>.mapList(transform: (T) -> R): Single<List<R>> = map { it.map(transform) }

/** The stored entities with these ids, read when subscribed; ids not stored are skipped. */
fun <T> Box<T>.singlesByIds(ids: List<Long>): Single<List<T>> =
    Single.fromCallable { ids.mapNotNull { get(it) } }
