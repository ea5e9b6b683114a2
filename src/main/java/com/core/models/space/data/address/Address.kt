/*
 * Holds a mutable address: city, district and street each as an id plus a name, house, land and
 * flat strings, an entrance, optional coordinates and metro station names. equals, hashCode and
 * toString all cover the same fifteen fields, so two instances match only when every field does.
 */
package com.core.models.space.data.address

import com.core.models.data.coordinates.LatLng

class Address {

    /**
     * Starts at -1, as cityId and entrance do, and equals counts that default as different from
     * null in the two nullable ones.
     */
    var id: Long = -1

    var cityId: Long? = -1

    var valueToStreet: String? = ""

    var cityName: String? = ""

    var cityDistrictId: Long? = null

    var cityDistrictName: String? = ""

    var streetId: Long? = null

    var streetName: String? = ""

    var house: String? = ""

    var land: String? = ""

    var flat: String? = ""

    var entrance: Long? = -1

    var coordinates: LatLng? = null

    var metroStations: List<String>? = null

    var inCity: Boolean? = null

    /**
     * Checks fields in declaration order and returns false at the first mismatch; nullable Longs
     * compare by value, and metroStations by list contents in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false

        if (id != other.id) return false
        if (cityId != other.cityId) return false
        if (valueToStreet != other.valueToStreet) return false
        if (cityName != other.cityName) return false
        if (cityDistrictId != other.cityDistrictId) return false
        if (cityDistrictName != other.cityDistrictName) return false
        if (streetId != other.streetId) return false
        if (streetName != other.streetName) return false
        if (house != other.house) return false
        if (land != other.land) return false
        if (flat != other.flat) return false
        if (entrance != other.entrance) return false
        if (coordinates != other.coordinates) return false
        if (metroStations != other.metroStations) return false
        if (inCity != other.inCity) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 and counting null as 0,
     * so equal addresses hash equally. Every field is a var, so changing one while the instance is
     * a hash set element or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (valueToStreet?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (cityDistrictId?.hashCode() ?: 0)
        result = 31 * result + (cityDistrictName?.hashCode() ?: 0)
        result = 31 * result + (streetId?.hashCode() ?: 0)
        result = 31 * result + (streetName?.hashCode() ?: 0)
        result = 31 * result + (house?.hashCode() ?: 0)
        result = 31 * result + (land?.hashCode() ?: 0)
        result = 31 * result + (flat?.hashCode() ?: 0)
        result = 31 * result + (entrance?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (metroStations?.hashCode() ?: 0)
        result = 31 * result + (inCity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Address(id=$id, cityId=$cityId, valueToStreet=$valueToStreet, cityName=$cityName, cityDistrictId=$cityDistrictId, cityDistrictName=$cityDistrictName, streetId=$streetId, streetName=$streetName, house=$house, land=$land, flat=$flat, entrance=$entrance, coordinates=$coordinates, metroStations=$metroStations, inCity=$inCity)"
    }
}
