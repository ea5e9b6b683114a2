package com.core.models.data.deadline

import android.util.SparseArray
import androidx.core.util.forEach
import com.core.stuffs.collections.toList

/**
 * Each key becomes the Deadline year; its list becomes the quarters.
 */
fun SparseArray<List<Int>>.toDeadlines(cityId: Long): Deadlines {
    val list = SparseArray<Deadline>(size())
    forEach { k, v -> list.append(k, Deadline(k, v)) }
    return Deadlines(cityId, list.toList())
}
