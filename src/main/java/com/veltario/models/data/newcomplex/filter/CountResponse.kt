/*
 * Reads the complex and flat totals from JSON and maps them into the shared Count domain type,
 * with value equality over both numbers.
 */
package com.veltario.models.data.newcomplex.filter

import com.core.models.data.common.Count
import com.google.gson.annotations.SerializedName

internal class CountResponse {

    @SerializedName("housingComplexesCount")
    private var complexCount: Int = 0

    @SerializedName("flatsCount")
    private var flatsCount: Int = 0

    fun toDomain(): Count = Count(
        value = complexCount,
        countFlats = flatsCount,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountResponse) return false

        if (complexCount != other.complexCount) return false
        if (flatsCount != other.flatsCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: 3 complexes and 40 flats hash to 31 * 3 + 40 = 133.
        var result = complexCount
        result = 31 * result + flatsCount
        return result
    }

    override fun toString(): String {
        return "CountResponse(complexCount=$complexCount, flatsCount=$flatsCount)"
    }
}
