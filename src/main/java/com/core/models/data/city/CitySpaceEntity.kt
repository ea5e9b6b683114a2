/*
 * Persists a city space in ObjectBox. Its equals, hashCode and toString are written out by hand
 * instead of being generated for the data class, and all three use the same four properties in the
 * same order.
 */
package com.core.models.data.city

import com.core.models.data.coordinates.LatLng
import com.core.stuffs.string.empty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CitySpaceEntity(
    @Id var id: Long = 0,
    val name: String = String.empty(),
    val countryId: Long = 1,
    val latLng: LatLng? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CitySpaceEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (countryId != other.countryId) return false
        if (latLng != other.latLng) return false

        return true
    }

    /**
     * Because id is part of the hash, the hash changes when ObjectBox assigns an id to a new
     * entity on put. An entity kept in a hash set across a save can therefore no longer be found.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + (latLng?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CitySpaceEntity(id=$id, name=$name, countryId=$countryId, latLng=$latLng)"
    }
}
