/*
 * Holds a city space with only private fields, so outside code can only convert it with toDb or
 * compare, hash and print it. Equality covers the id, name, country id and coordinates.
 */
package com.core.models.data.city

import com.core.models.data.coordinates.LatLng

class CitySpace(
    private val id: Long,
    private val name: String,
    private val countryId: Long = 0,
    private val coordinates: LatLng? = null
) {
    /**
     * Coordinates go into the entity's latLng field. A CitySpace built without a countryId passes
     * 0 rather than the entity's own default of 1.
     */
    fun toDb(): CitySpaceEntity =
        CitySpaceEntity(
            id = this.id,
            name = this.name,
            countryId = this.countryId,
            latLng = this.coordinates
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CitySpace) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (countryId != other.countryId) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CitySpace(id=$id, name=$name, countryId=$countryId, coordinates=$coordinates)"
    }
}
