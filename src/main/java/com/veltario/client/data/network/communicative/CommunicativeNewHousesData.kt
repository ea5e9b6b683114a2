/*
 * Gson model of a new house whose la and lo keys give latitude and longitude as strings, not
 * numbers.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeNewHousesData(
    val id: String?,
    @SerializedName("la")
    val latitude: String?,
    @SerializedName("lo")
    val longitude: String?,
)
