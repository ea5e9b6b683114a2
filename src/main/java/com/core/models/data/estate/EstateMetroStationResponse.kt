/*
 * Gson maps a metro station's id, name and time-to-metro string into this.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

data class EstateMetroStationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("time_to_metro") val timeToMetro: String?
)
