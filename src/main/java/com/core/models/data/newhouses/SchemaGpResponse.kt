package com.core.models.data.newhouses

import com.google.gson.annotations.SerializedName

/**
 * The outline of a new house on the general plan: its id and its points as [longitude, latitude].
 */
class SchemaGpResponse(
    @SerializedName("newhouse_id") val newHouseId: String,
    @SerializedName("coords") val coords: List<List<String>>
)
