package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

/**
 * An object's commission: the raw value and whether it is a percent ("1") or a sum ("0").
 */
class CommissionResponse(
    @SerializedName("commission") val commission: String?,
    @SerializedName("is_percent") private val isPercent: String?
) {
    fun is_percent(): String? = isPercent
}
