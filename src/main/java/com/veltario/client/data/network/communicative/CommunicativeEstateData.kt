/*
 * Gson model of the estate attached to a communicative event, with nested flat and new-house
 * details and all ids held as strings.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

/**
 * The class property is backticked because class is a Kotlin keyword. The cottages and office
 * properties are typed Any?, so Gson fills them with generic maps, lists or primitives, whatever
 * the JSON holds.
 */
class CommunicativeEstateData(
    @SerializedName("class")
    val `class`: String?,
    @SerializedName("city_id")
    val cityId: String?,
    val cottages: Any?,
    @SerializedName("district_id")
    val districtId: String?,
    @SerializedName("flats")
    val flat: CommunicativeFlatData?,
    val id: String?,
    @SerializedName("newhouses")
    val newHouse: CommunicativeNewHousesData?,
    @SerializedName("newhouses_id")
    val newHouseId: String?,
    @SerializedName("offices")
    val office: Any?,
    @SerializedName("street_id")
    val streetId: String?,
)
