/*
 * Gson model of a new-house flat in the compare list, with keys matching the JSON fields. Only the
 * public properties are read by toObjectCompare.
 */
package com.veltario.client.data.objectcompare.response

import com.core.models.data.estate.EstateSpecialist
import com.core.models.data.estate.Photo
import com.google.gson.annotations.SerializedName

/**
 * Parking and is_studio arrive as strings and are turned into Booleans when mapped. The realtor is
 * an EstateSpecialist whose phone becomes the contact phone.
 */
class NewHouseCompareInfoResponse (
    @SerializedName("walls_id") val wallId: Long?,
    @SerializedName("deadline_y") val deadlineYear: Long?,
    @SerializedName("section") private val section: String?,
    @SerializedName("floors") val floorsCount: Long?,
    @SerializedName("floor") val floorsNum: Long?,
    @SerializedName("rooms") val rooms: Long?,
    @SerializedName("square") val square: Float?,
    @SerializedName("square_kitchen") val squareKitchen: Float?,
    @SerializedName("ceiling_height") val ceilingHeight: Float?,
    @SerializedName("keep") val keep: String?,
    @SerializedName("price") val price: Long,
    @SerializedName("newcomplex_name") private val newcomplexName: String?,
    @SerializedName("city") private val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("layout") val layout: String?,
    @SerializedName("photos") private val photos: List<Photo>?,
    @SerializedName("price_discount") private val priceDiscount: String?,
    @SerializedName("is_compared") val isObjectCompare: Boolean?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("realtor") val specialist: EstateSpecialist?,
    @SerializedName("parking") val hasParking: String?,
    @SerializedName("is_studio") val isStudio: String?
)
