package com.veltario.models.data.metro

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The station id is the ObjectBox key. Putting an entity whose id is already stored replaces that
 * record instead of adding a new one.
 */
@Entity
class MetroEntity(
    @Id var stationId: Long = 0,
    val stationName: String,
    val cityId: Long
) {
    fun toDomain() = Metro(stationId = stationId, stationName = stationName, cityId = cityId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetroEntity) return false

        if (stationId != other.stationId) return false
        if (stationName != other.stationName) return false
        if (cityId != other.cityId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stationId.hashCode()
        result = 31 * result + stationName.hashCode()
        result = 31 * result + cityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetroEntity(stationId=$stationId, stationName=$stationName, cityId=$cityId)"
    }

}
