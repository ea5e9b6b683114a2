package com.veltario.client.data.objectcompare.response

import com.core.models.data.estate.Photo
import com.veltario.client.data.network.tickets.v2.StaffView
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a non-new-house compare object. Utility flags arrive as strings and become Boolean
 * through fromAPItoBoolean. A null flag stays null.
 */
class ObjectCompareInfoResponse(
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("wall_id") val wallId: Long?,
    @SerializedName("building_year") val buildingYear: Long?,
    @SerializedName("floors_cnt") val floorsCount: Long?,
    @SerializedName("floors_num") val floorsNum: Long?,
    @SerializedName("rooms_count") val rooms: Long?,
    @SerializedName("area_flat") val areaFlat: Float?,
    @SerializedName("area_house") val areaHouse: Float?,
    @SerializedName("area_office") val areaOffice: Float?,
    @SerializedName("area_land") val areaLand: Float?,
    @SerializedName("area_kitchen") val areaKitchen: Float?,
    @SerializedName("ceiling_height") val ceilingHeight: Float?,
    @SerializedName("keep") val keep: String?,
    @SerializedName("price") val price: Long,
    @SerializedName("city") private val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("photos") val photos: List<Photo>?,
    @SerializedName("has_heating") val hasHeating: String?,
    @SerializedName("renter_exist") val renterExist: String?,
    @SerializedName("gas") val gas: String?,
    @SerializedName("waterline") val waterline: String?,
    @SerializedName("sewerage") val sewerage: String?,
    @SerializedName("parking") val parkingTypes: List<String>?,
    @SerializedName("is_compared") val isObjectCompare: Boolean?,
    @SerializedName("is_studio") val isStudio: String?,
    @SerializedName("currency_symbol") val currencySymbol : String?,
    @SerializedName("specialist") val specialist: StaffView?
)
