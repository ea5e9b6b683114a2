/*
 * ObjectBox record of a district with its total desk count and its busy desk count. It is
 * compared, hashed and printed by value on all four fields, including the id.
 */
package com.veltario.models.data.internaltickets.stickersandbanners.sticker.district

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class StickingDistrictEntity(
    @Id var id: Long,
    val districtName: String,
    val desksCount: Long,
    val busyDesks: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickingDistrictEntity) return false

        // Because id is compared, the same district data stored under two ids is not equal.
        if (id != other.id) return false
        if (districtName != other.districtName) return false
        if (desksCount != other.desksCount) return false
        if (busyDesks != other.busyDesks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + districtName.hashCode()
        result = 31 * result + desksCount.hashCode()
        result = 31 * result + busyDesks.hashCode()
        return result
    }

    override fun toString(): String {
        return "StickingDistrictEntity(id=$id, districtName=$districtName, desksCount=$desksCount, busyDesks=$busyDesks)"
    }


}
