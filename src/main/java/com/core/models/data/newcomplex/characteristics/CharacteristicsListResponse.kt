/*
 * Gson wrapper holding one nullable CharacteristicResponse read from the "characteristic" key.
 */
package com.core.models.data.newcomplex.characteristics

import com.google.gson.annotations.SerializedName

data class CharacteristicsListResponse(
    @SerializedName("characteristic")
    val characteristicsList: CharacteristicResponse?
)
