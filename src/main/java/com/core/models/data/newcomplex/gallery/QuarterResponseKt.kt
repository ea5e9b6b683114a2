/*
 * Flattens a sparse-array tree keyed by house id, then year, then quarter into one Quarter per
 * innermost list, in ascending key order at each level. Id and gp name come from the list's first
 * response, and the photos come from every response's file name.
 */
@file:JvmName("QuarterResponseKt")

package com.core.models.data.newcomplex.gallery

import android.util.SparseArray
import androidx.core.util.forEach

fun SparseArray<SparseArray<SparseArray<List<QuarterResponse>>>>.toQuarter(): List<Quarter> {
    val list = mutableListOf<Quarter>()

    forEach { newHouseId, array0 ->
        array0.forEach { year, array1 ->
            array1.forEach { quarter, array2 ->
                val id = Integer.parseInt(array2[0].id)
                val nameGp = array2[0].nameGp!!

                // File names are taken as they come, without null checks
                @Suppress("UNCHECKED_CAST")
                list += Quarter(
                    id = id,
                    newHouseId = newHouseId,
                    nameGp = nameGp,
                    year = year.toString(),
                    score = quarter.toString(),
                    photo = array2.map { it.fileName } as List<String>
                )
            }
        }
    }

    return list
}
