package com.quararo.objects.estate

import com.google.gson.annotations.SerializedName

/**
 * The wire names differ from the property names, and both ids arrive as strings.
 */
data class EstateUrlResponse(
    @SerializedName("domen")
    val domain: String?,
    @SerializedName("class")
    val type: String?,
    @SerializedName("objectId")
    val estateId: String?,
    @SerializedName("managerId")
    val specialistId: String?,
    @SerializedName("isEco")
    val isEcosystem: Boolean?
)
