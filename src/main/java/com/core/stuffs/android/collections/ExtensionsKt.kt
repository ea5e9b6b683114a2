package com.core.stuffs.android.collections

/**
 * Upsert: replaces the first equals() match in place, otherwise appends.
 */
fun <T> MutableList<T>.put(obj: T) {
    val index = indexOf(obj)
    if (index != -1) set(index, obj) else add(obj)
}
