package com.core.models.space.data.objects.address

import com.core.models.data.coordinates.LatLng
import com.core.models.space.data.address.Address
import com.google.gson.annotations.SerializedName

internal class ComponentAddressResponse {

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

    @SerializedName("geoLat")
    private var latitude: String? = null

    @SerializedName("geoLon")
    private var longitude: String? = null

    @SerializedName("metro")
    private var metroStations: List<String>? = null

    /**
     * flat becomes null unless the whole string parses as a Long, so "12" gives 12 and "12a" gives
     * null. The unnamed null is bound by position.
     */
    fun toDomain(isOutsideCity: Boolean?): Address = Address(
        cityId = cityId,
        cityName = cityName,
        null,
        cityDistrictName = cityDistrictName,
        streetId = streetId,
        streetName = streetName,
        house = house,
        land = land,
        flat = flat?.toLongOrNull(),
        entrance = entrance,
        coordinates = getCoordinates(),
        isOutsideCity = isOutsideCity
    )

    /**
     * Returns coordinates only when both strings parse as floats. An absent key or a value such as
     * "" gives null for the whole pair.
     */
    private fun getCoordinates(): LatLng? {
        val lat = latitude?.toFloatOrNull() ?: return null
        val lng = longitude?.toFloatOrNull() ?: return null
        return LatLng(lat, lng)
    }
}
