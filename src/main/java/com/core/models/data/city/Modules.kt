/*
 * Holds a nullable, int-keyed deadlines map and compares instances by that one field alone.
 */
package com.core.models.data.city

import android.util.SparseArray
import com.google.gson.annotations.SerializedName

class Modules(
    @SerializedName("deadlines") val deadlines: SparseArray<List<Int>>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Modules) return false

        if (deadlines != other.deadlines) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to zero, so holders whose deadlines are both null agree with equals.
        return deadlines?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Modules(deadlines=$deadlines)"
    }
}
