/*
 * Minimum and maximum of a range, both nullable strings filled by Gson.
 */
package com.core.models.data.common

import com.google.gson.annotations.SerializedName

data class IntervalData(
    @SerializedName("min")
    val min: String?,
    @SerializedName("max")
    val max: String?
)
