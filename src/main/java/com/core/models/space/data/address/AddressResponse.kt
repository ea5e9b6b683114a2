package com.core.models.space.data.address

import com.core.models.data.coordinates.LatLng
import com.google.gson.annotations.SerializedName

class AddressResponse {
    /**
     * Primitive with a 0 default, so a missing cityId stays 0 rather than null.
     */
    @SerializedName("cityId")
    private var cityId: Long = 0

    @SerializedName("streetId")
    private var streetId: Long? = null

    @SerializedName("geoLat")
    private var latitude: String? = null

    @SerializedName("geoLon")
    private var longitude: String? = null

    @SerializedName("cityDistrictName")
    private var cityDistrictName: String? = null

    @SerializedName("cityName")
    private var cityName: String? = null

    @SerializedName("streetName")
    private var streetName: String? = null

    @SerializedName("house")
    private var house: String? = null

    @SerializedName("land")
    private var land: String? = null

    @SerializedName("metro")
    private var metroStations: List<String>? = null

    @SerializedName("flat")
    private var flat: String? = null

    @SerializedName("entrance")
    private var entrance: Long? = null

    fun toDomain(): Address = Address().apply {
        cityId = this@AddressResponse.cityId
        cityName = this@AddressResponse.cityName
        // The response carries a district name but no district id, so the domain district id is
        // always null.
        cityDistrictId = null
        cityDistrictName = this@AddressResponse.cityDistrictName
        streetId = this@AddressResponse.streetId
        streetName = this@AddressResponse.streetName
        land = this@AddressResponse.land
        house = this@AddressResponse.house
        flat = this@AddressResponse.flat
        entrance = this@AddressResponse.entrance
        coordinates = getCoordinates()
    }

    /**
     * Returns null unless both strings parse as floats, e.g. "55.75" and "37.61" give
     * LatLng(55.75, 37.61), while a null or "abc" longitude gives null.
     */
    private fun getCoordinates(): LatLng? =
        latitude?.toFloatOrNull()?.let { lat ->
            longitude?.toFloatOrNull()?.let { lon -> LatLng(lat, lon) }
        }
}
