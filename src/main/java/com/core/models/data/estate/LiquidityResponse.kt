package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class LiquidityResponse {
    @SerializedName("object_id") private val objectId: String? = null
    @SerializedName("type") val type: String? = null
    @SerializedName("value") val value: String? = null
    @SerializedName("max_value") val maxValue: String? = null
    @SerializedName("name") val name: String? = null
    @SerializedName("category") val category: String? = null

    /**
     * type, value, maxValue and name must be present or !! throws. value "7.5" becomes 7.5f and
     * maxValue "10" becomes 10, but "10.0" throws NumberFormatException in toInt.
     */
    fun toDomain(): Liquidity = Liquidity(
        type = type!!,
        value = value!!.toFloat(),
        maxValue = maxValue!!.toInt(),
        name = name!!,
        category = category
    )
}
