/*
 * List helpers that insert an element or replace an equal one, and that collect every index
 * matching a predicate.
 */
package com.core.stuffs.android.collections

fun <T> MutableList<T>.putAll(obj: Collection<T>) = obj.forEach { put(it) }

fun <T> MutableList<T>.put(obj: T) {
    // indexOf compares with equals, so only the first equal element is replaced and any duplicates
    // stay in the list.
    val idx = indexOf(obj)
    if (idx != -1) {
        this[idx] = obj
    } else {
        add(obj)
    }
}

fun <T> List<T>.indexesOf(predicate: (T) -> Boolean) = this.mapIndexed { index, t ->
    if (predicate(t)) index else -1
}.filterNot { it == -1 }
