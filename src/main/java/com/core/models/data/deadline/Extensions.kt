/*
 * Wraps each SparseArray entry in a Deadline under the same key, appending in the source's
 * ascending key order, then builds Deadlines for cityId.
 */
package com.core.models.data.deadline

import android.util.SparseArray
import androidx.core.util.forEach
import com.core.stuffs.collections.toList

fun SparseArray<List<Int>>.toDeadlines(cityId: Long): Deadlines {
    val deadlinesByYear = SparseArray<Deadline>(size())
    forEach { k, v -> deadlinesByYear.append(k, Deadline(k, v)) }
    return Deadlines(cityId, deadlinesByYear.toList())
}
