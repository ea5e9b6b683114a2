package com.veltario.client.buisness.servicecost

import com.core.stuffs.string.fromAPItoBoolean
import com.google.gson.annotations.SerializedName

data class ServiceCostResponse(
    @SerializedName("city_id") private val cityId: Long = 0,
    @SerializedName("action") private val action: String = "",
    @SerializedName("class") private val estateClass: String = "",
    @SerializedName("commission") private val commission: Int = 0,
    @SerializedName("fix") private val fix: String = "",
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("location") private val location: String = "",
    @SerializedName("max") private val max: Int = 0,
    @SerializedName("min") private val min: Int = 0,
    @SerializedName("percent") private val percent: Float = 0f,
    @SerializedName("range") private val range: String? = null,
    @SerializedName("rent_comission") private val rentComission: String = ""
){
    fun toDomain() = ServiceCost(
        cityId = cityId,
        id = id,
        estateClass = estateClass,
        action = action,
        fix = fix,
        range = range,
        commission = commission,
        location = location,
        percent = percent,
        min = min,
        max = max,
        rentComission = rentComission.fromAPItoBoolean()
    )
}

/**
 * Maps each entry, then sorts by the location string; sortedBy is stable, so entries with the same
 * location keep server order.
 */
fun List<ServiceCostResponse>.toDomain(): List<ServiceCost> =
    map { it.toDomain() }.sortedBy { it.location }
