package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

data class CottageVillageResponse(
    @SerializedName("newcottage_id")
    private val newCottageId: Long,
    @SerializedName("latitude")
    private val latitude: String?,
    @SerializedName("longitude")
    private val longitude: String?,
    @SerializedName("mobile_price")
    private val mobilePrice: String?,
    @SerializedName("newcottage_name")
    private val newCottageName: String?,
    @SerializedName("client_note")
    private val clientNote: String?
) {
    /**
     * Coordinates, price and client note are dropped; only id and name reach the domain model.
     */
    fun toDomain() =
        CottageVillage(
            id = newCottageId,
            name = newCottageName
        )
}
