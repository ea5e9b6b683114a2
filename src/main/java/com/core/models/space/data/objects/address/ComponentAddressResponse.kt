package com.core.models.space.data.objects.address

import com.core.models.data.coordinates.LatLng
import com.core.models.space.data.address.Address
import com.google.gson.annotations.SerializedName

internal class ComponentAddressResponse {

    /**
     * Stays 0 when cityId is absent and is copied as is into Address.
     */
    @SerializedName("cityId")
    private var cityId: Long = 0L

    @SerializedName("entrance")
    private var entrance: Long? = null

    @SerializedName("flat")
    private var flat: String? = null

    @SerializedName("house")
    private var house: String? = null

    @SerializedName("land")
    private var land: String? = null

    @SerializedName("streetId")
    private var streetId: Long? = null

    @SerializedName("cityDistrictName")
    private var cityDistrictName: String? = null

    @SerializedName("cityName")
    private var cityName: String? = null

    @SerializedName("streetName")
    private var streetName: String? = null

    /**
     * Latitude and longitude come as strings; only getCoordinates turns them into numbers.
     */
    @SerializedName("geoLat")
    private var latitude: String? = null

    @SerializedName("geoLon")
    private var longitude: String? = null

    @SerializedName("metro")
    private var metroStations: List<String>? = null

    /**
     * Address keeps whether the object lies in the city (inCity), the opposite of isOutsideCity.
     */
    fun toDomain(isOutsideCity: Boolean?): Address = Address().apply {
        cityId = this@ComponentAddressResponse.cityId
        cityName = this@ComponentAddressResponse.cityName
        // The response carries only the district name, so the id is set to null.
        cityDistrictId = null
        cityDistrictName = this@ComponentAddressResponse.cityDistrictName
        streetId = this@ComponentAddressResponse.streetId
        streetName = this@ComponentAddressResponse.streetName
        house = this@ComponentAddressResponse.house
        land = this@ComponentAddressResponse.land
        flat = this@ComponentAddressResponse.flat
        entrance = this@ComponentAddressResponse.entrance
        coordinates = getCoordinates()
        // A null argument leaves inCity null; true gives false and false gives true.
        inCity = isOutsideCity?.not()
    }

    /**
     * Both strings must parse as Float. If either is missing or fails, the result is null rather
     * than a half-filled LatLng. For example, geoLat "55.7" with geoLon "n/a" gives null.
     */
    private fun getCoordinates(): LatLng? {
        val lat = latitude?.toFloatOrNull() ?: return null
        val lng = longitude?.toFloatOrNull() ?: return null
        return LatLng(lat, lng)
    }
}
