package com.core.models.objectbox

import io.objectbox.Box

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
