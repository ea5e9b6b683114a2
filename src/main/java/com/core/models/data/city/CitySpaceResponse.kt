/*
 * Carries a city space parsed by Gson from the spaceId and name JSON keys and turns it into a
 * CitySpace; both fields take part in equality.
 */
package com.core.models.data.city

import com.google.gson.annotations.SerializedName

class CitySpaceResponse(
    @SerializedName("spaceId") private val id: Long,
    @SerializedName("name") private val name: String
) {
    fun toDomain() = CitySpace(id, name)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CitySpaceResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines both hashes with multiplier 31, matching the fields that equals compares.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "CitySpaceResponse(id=$id, name=$name)"
    }
}
