package com.core.models.data.cottagevillage

import com.google.gson.annotations.SerializedName

/**
 * A lot of a cottage village's scheme, as v2/newcottages gives it in the village's "schemas";
 * land_coords are the corners of the lot on the scheme image, each [x, y].
 */
class CottageVillageSchemaResponse(
    @SerializedName("queue_id") val queueId: Long?,
    @SerializedName("newcottage_id") val newCottageId: Long?,
    @SerializedName("land_id") val landId: Long?,
    @SerializedName("land_coords") val landCoords: List<List<Long>>?,
    @SerializedName("offer_status") val offerStatus: CottageVillageStatus?,
    @SerializedName("area_land") val areaLand: Long?,
    @SerializedName("land_type") val landType: Long?,
    @SerializedName("land_type_name") val landTypeName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("mobile_price") val mobilePrice: Long?,
    @SerializedName("auction_price") val auctionPrice: Long?,
    @SerializedName("price_per_unit") val pricePerUnit: Float?,
    @SerializedName("position_number") val positionNumber: Long?
) {
    // A corner without both parts is dropped.
    fun toDomain() = SchemasCoordsCottageVillage(
        queueId = queueId,
        newCottageId = newCottageId,
        landId = landId,
        landCoords = landCoords?.filter { it.size >= 2 }?.map { it[0] to it[1] },
        offerStatus = offerStatus,
        areaLand = areaLand,
        landType = landType,
        landTypeName = landTypeName,
        type = type,
        mobilePrice = mobilePrice,
        auctionPrice = auctionPrice,
        pricePerUnit = pricePerUnit,
        positionNumber = positionNumber
    )
}
