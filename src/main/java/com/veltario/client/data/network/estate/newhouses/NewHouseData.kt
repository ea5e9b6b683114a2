/*
 * Holds one new-house record as Gson reads it from JSON, with each property bound to its wire key
 * by @SerializedName rather than by its Kotlin name.
 */
package com.veltario.client.data.network.estate.newhouses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves it null; coordinates stay
 * as strings, and nothing here ties allCount, count and validCount together.
 */
class NewHouseData(
    @SerializedName("allCount")
    val allCount: Int?,

    @SerializedName("city_id")
    val cityId: Long?,

    @SerializedName("count")
    val count: Int?,

    @SerializedName("deadline_q")
    val deadlineQuarter: Int?,

    @SerializedName("deadline_y")
    val deadlineYear: Int?,

    @SerializedName("district_id")
    val districtId: Long?,

    @SerializedName("gp")
    val generalPlan: String?,

    @SerializedName("house")
    val houseNumber: String?,

    @SerializedName("la")
    val latitude: String?,

    @SerializedName("lo")
    val longitude: String?,

    @SerializedName("newhouses_id")
    val newHousesId: Long?,

    @SerializedName("on_floor")
    val floor: Int?,

    @SerializedName("ondeadline")
    val isOnDeadline: Boolean?,

    @SerializedName("street_id")
    val streetId: Long?,

    @SerializedName("validCount")
    val validCount: Int?
)
