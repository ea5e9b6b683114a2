/*
 * Orders compare entities by their date field so that earlier entries sort first, for use with any
 * sort that takes a Comparator.
 */
package com.veltario.client.data.objectcompare

import com.veltario.client.data.database.objectcompare.ObjectCompareEntity

import java.util.Comparator

class ObjectCompareSyncComparator : Comparator<ObjectCompareEntity> {

    override fun compare(first: ObjectCompareEntity, second: ObjectCompareEntity): Int {
        return when {
            // An earlier first date gives -1 and a later one gives 1, so the order is ascending
            // and same-date entries compare as equal.
            first.date.before(second.date) -> -1
            first.date.after(second.date) -> 1
            else -> 0
        }
    }
}
