/*
 * Converts collections: an Iterable into a new DataList, a SparseArray's values into a list, and
 * key–value pairs into a SparseArray.
 */
package com.core.stuffs.collections

import android.util.SparseArray
import com.core.stuffs.network.DataList

fun <T> Iterable<T>.toDataList(): DataList<T> {
    return DataList<T>().also { it.addAll(this) }
}

fun <E> SparseArray<E>.toList(): List<E> {
    val list = ArrayList<E>(size())
    for (index in 0 until size()) {
        list.add(valueAt(index))
    }
    return list
}

fun <V> sparseArrayOf(vararg pairs: Pair<Int, V>): SparseArray<V> {
    return SparseArray<V>(pairs.size).apply {
        // A repeated key keeps its last value.
        pairs.forEach { (key, value) -> put(key, value) }
    }
}
