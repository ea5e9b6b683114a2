/*
 * Adapts Kotlin collections to Android containers: an Iterable becomes a DataList, SparseArray
 * values become a List, Int-keyed pairs become a SparseArray, and a String-keyed map becomes a
 * Bundle. Each conversion builds a new container and leaves the input unchanged.
 */
package com.core.stuffs.collections

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import com.core.stuffs.network.DataList
import java.io.Serializable

/**
 * This will construct a [DataList] with an [Iterable]
 * */
fun <T> Iterable<T>.toDataList(): DataList<T> {
    // Inside apply, this is the new DataList, so the labelled receiver is needed to add the source
    // Iterable's elements.
    return DataList<T>().apply {
        addAll(this@toDataList)
    }
}

fun <E> SparseArray<E>.toList(): List<E> {
    // Capacity is the exact size. Values are read by index, which is ascending key order, and the
    // keys themselves are dropped.
    val list = ArrayList<E>(size())
    for (i in 0 until size()) {
        list.add(valueAt(i))
    }
    return list
}

fun <V> sparseArrayOf(vararg pairs: Pair<Int, V>): SparseArray<V> {
    // Duplicate keys keep the value of the last pair, since put overwrites; e.g. (1 to "a", 1 to
    // "b") stores only "b".
    return SparseArray<V>(pairs.size).apply {
        for ((first, second) in pairs) {
            put(first, second)
        }
    }
}

/**
 * Map extensions
 * */

/**
 * Convenience method to convert a [Map] to a [Bundle]
 */
fun <T> Map<String, T>.toBundle(): Bundle {
    val bundle = Bundle()
    // Branches are tried in order, so a value that matches several types goes to the first match;
    // a Parcelable that is also Serializable is stored as Parcelable. A null value or any unlisted
    // type reaches else and throws, so the whole conversion fails.
    forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            is Char -> bundle.putChar(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Byte -> bundle.putByte(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Short -> bundle.putShort(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)

            //Arrays
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)

            else -> throw UnsupportedOperationException("Unable to put $value in a bundle")
        }
    }
    return bundle
}
