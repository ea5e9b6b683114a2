/*
 * Identifies a favorite to remove. Gson sends estateId as oid and estateClass as class.
 */
package com.veltario.client.data.network.favorites

import com.google.gson.annotations.SerializedName

class RemoveFromFavoriteRequest(
    @SerializedName("oid")
    val estateId: Long,
    @SerializedName("class")
    val estateClass: String,
)
