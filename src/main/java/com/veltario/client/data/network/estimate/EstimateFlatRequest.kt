/*
 * Collects the flat parameters sent with an estimate request; each nullable property is written
 * under the JSON key in its @SerializedName, and several keys differ from the Kotlin names, such
 * as keep for repair and rooms_cnt for roomsCount.
 */
package com.veltario.client.data.network.estimate

import com.google.gson.annotations.SerializedName

/**
 * Ids and counts are Long, while areas, heights and coordinates are Float; under Gson's default
 * settings a null property is left out of the output, so a caller can send only the values it has.
 */
class EstimateFlatRequest(
    @SerializedName("action")
    val action: String?,

    @SerializedName("city_id")
    val cityId: Long?,

    @SerializedName("district_id")
    val districtId: Long?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("rooms_cnt")
    val roomsCount: Long?,

    @SerializedName("floor_num")
    val floorNum: Long?,

    @SerializedName("area_total")
    val areaTotal: Float?,

    @SerializedName("latitude")
    val latitude: Float?,

    @SerializedName("longitude")
    val longitude: Float?,

    @SerializedName("area_kitchen")
    val areaKitchen: Float?,

    @SerializedName("area_live")
    val areaLive: Float?,

    @SerializedName("balcon")
    val balcon: String?,

    @SerializedName("bathroom")
    val bathroom: String?,

    @SerializedName("bathrooms_cnt")
    val bathroomsCount: Long?,

    @SerializedName("building_year")
    val buildYear: Long?,

    @SerializedName("ceiling_height")
    val ceilingHeight: Float?,

    @SerializedName("floors_cnt")
    val floorsCount: Long?,

    @SerializedName("has")
    val has: String?,

    @SerializedName("keep")
    val repair: String?,

    @SerializedName("levels_count")
    val levelsCount: Long?,

    @SerializedName("price")
    val price: Long?,

    @SerializedName("plate")
    val plate: String?,

    @SerializedName("series_id")
    val seriesId: Long?,

    @SerializedName("wall_id")
    val wallId: Long?,

    @SerializedName("windows")
    val windows: String?
)
