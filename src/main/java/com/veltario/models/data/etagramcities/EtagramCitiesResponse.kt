package com.veltario.models.data.etagramcities

import com.google.gson.annotations.SerializedName

class EtagramCitiesResponse {

    @SerializedName("city")
    private var city: Long = 0L

    @SerializedName("cities")
    private var cities: List<Long> = emptyList()

    fun toDomain() = EtagramCities(
        city = city,
        cities = cities
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtagramCitiesResponse) return false

        if (city != other.city) return false
        if (cities != other.cities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + cities.hashCode()
        return result
    }

    override fun toString(): String {
        return "EtagramCitiesResponse(city=$city, cities=$cities)"
    }


}
