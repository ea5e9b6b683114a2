/*
 * The JSON body of a paged developer query: Gson writes each private field under its
 * @SerializedName key, and the class fits the network layer as a SpaceRequestBody. Equality,
 * hashing and toString all cover the same six fields, so requests with identical values compare
 * and hash alike.
 */
package com.veltario.models.data.newcomplex.builder.selector

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

internal class DevelopersRequest(
    @SerializedName("cityId")
    private val cityId: Long,
    @SerializedName("objectClass")
    private val objectClass: Long,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("isNewBuilding")
    private val isNewBuilding: Boolean,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int
) : SpaceRequestBody() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevelopersRequest) return false

        if (cityId != other.cityId) return false
        if (objectClass != other.objectClass) return false
        // name is nullable; two nulls count as equal, and hashCode turns a null name into 0.
        if (name != other.name) return false
        if (isNewBuilding != other.isNewBuilding) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds a 31-based polynomial in field order; for example cityId 5 and objectClass 2 give
        // 31 * 5 + 2 = 157 before name is folded in.
        var result = cityId.hashCode()
        result = 31 * result + objectClass.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // Booleans hash as 1 / 0
        result = 31 * result + (if (isNewBuilding) 1 else 0)
        result = 31 * result + limit
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "DevelopersRequest(cityId=$cityId, objectClass=$objectClass, name=$name, isNewBuilding=$isNewBuilding, limit=$limit, offset=$offset)"
    }
}
