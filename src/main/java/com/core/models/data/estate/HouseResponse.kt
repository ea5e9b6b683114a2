package com.core.models.data.estate

import com.core.models.data.coordinates.LatLng
import com.google.gson.annotations.SerializedName

class HouseResponse {
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("floors")
    private var floors: String? = null
    @SerializedName("walls_id")
    private var wallsId: String? = null
    @SerializedName("ceiling_height")
    private var ceilingHeight: String? = null
    @SerializedName("build")
    private var build: String? = null
    @SerializedName("series_id")
    private var seriesId: String? = null
    @SerializedName("la")
    private var latitude: String? = null
    @SerializedName("lo")
    private var longitude: String? = null
    @SerializedName("city_id")
    private var cityId: String? = null
    @SerializedName("district_id")
    private var districtId: String? = null
    @SerializedName("street_id")
    private var streetId: String? = null
    @SerializedName("house")
    private var house: String? = null
    @SerializedName("house_char")
    private var houseChar: String? = null
    @SerializedName("corpus")
    private var corpus: String? = null
    @SerializedName("deadline_y")
    private var buildYear: String? = null

    /**
     * Only id is mandatory: a null id throws NullPointerException and a non-numeric one
     * NumberFormatException. The other numeric fields use the OrNull parsers, so a malformed value
     * such as floors "9a" becomes null instead of failing. The coordinate needs both la and lo:
     * with la "55.7" and lo null it is null, but when both are present they are parsed with
     * toFloat, so a non-numeric one throws. house, houseChar and corpus pass through as text.
     */
    fun toDomain(): House = House(
        id = id!!.toLong(),
        floors = floors?.toIntOrNull(),
        wallsId = wallsId?.toLongOrNull(),
        ceilingHeight = ceilingHeight?.toFloatOrNull(),
        build = build?.toLongOrNull(),
        seriesId = seriesId?.toLongOrNull(),
        coordinate = if (latitude != null && longitude != null) LatLng(latitude!!.toFloat(), longitude!!.toFloat()) else null,
        cityId = cityId?.toLongOrNull(),
        districtId = districtId?.toLongOrNull(),
        streetId = streetId?.toLongOrNull(),
        house = house,
        houseChar = houseChar,
        corpus = corpus,
        buildYear = buildYear?.toLongOrNull()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseResponse) return false

        if (id != other.id) return false
        if (floors != other.floors) return false
        if (wallsId != other.wallsId) return false
        if (ceilingHeight != other.ceilingHeight) return false
        if (build != other.build) return false
        if (seriesId != other.seriesId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (cityId != other.cityId) return false
        if (districtId != other.districtId) return false
        if (streetId != other.streetId) return false
        if (house != other.house) return false
        if (houseChar != other.houseChar) return false
        if (corpus != other.corpus) return false
        if (buildYear != other.buildYear) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, consistent with equals accepting two objects whose ids are both null.
        var result = id?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next field's hash, over the
        // same fields equals checks, so equal responses hash alike.
        result = 31 * result + (floors?.hashCode() ?: 0)
        result = 31 * result + (wallsId?.hashCode() ?: 0)
        result = 31 * result + (ceilingHeight?.hashCode() ?: 0)
        result = 31 * result + (build?.hashCode() ?: 0)
        result = 31 * result + (seriesId?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (streetId?.hashCode() ?: 0)
        result = 31 * result + (house?.hashCode() ?: 0)
        result = 31 * result + (houseChar?.hashCode() ?: 0)
        result = 31 * result + (corpus?.hashCode() ?: 0)
        result = 31 * result + (buildYear?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HouseResponse(id=$id, floors=$floors, wallsId=$wallsId, ceilingHeight=$ceilingHeight, build=$build, seriesId=$seriesId, latitude=$latitude, longitude=$longitude, cityId=$cityId, districtId=$districtId, streetId=$streetId, house=$house, houseChar=$houseChar, corpus=$corpus, buildYear=$buildYear)"
    }
}
