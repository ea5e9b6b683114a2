/*
 * Maps the la, lo and newhouses_id keys to a new-house id and its string coordinates.
 */
package com.veltario.client.data.network.estate.newhouses

import com.google.gson.annotations.SerializedName

class NewHouseInPolygonData(
    @SerializedName("la")
    val latitude: String?,

    @SerializedName("lo")
    val longitude: String?,

    @SerializedName("newhouses_id")
    val newHouseId: Int?
)
