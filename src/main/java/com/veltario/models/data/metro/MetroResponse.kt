package com.veltario.models.data.metro

import com.google.gson.annotations.SerializedName

class MetroResponse {

    @SerializedName("stationId")
    private var stationId: Long = 0L

    @SerializedName("stationName")
    private var stationName: String = ""

    @SerializedName("cityId")
    private var cityId: Long = 0L

    fun toDomain() = Metro(
        stationId = stationId,
        stationName = stationName,
        cityId = cityId
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetroResponse) return false

        if (stationId != other.stationId) return false
        if (stationName != other.stationName) return false
        if (cityId != other.cityId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31 in declaration order, over the same fields
        // equals compares.
        var result = stationId.hashCode()
        result = 31 * result + stationName.hashCode()
        result = 31 * result + cityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetroResponse(stationId=$stationId, stationName=$stationName, cityId=$cityId)"
    }
}
