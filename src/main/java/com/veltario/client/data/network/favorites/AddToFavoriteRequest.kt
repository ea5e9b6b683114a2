/*
 * Describes one favorite to add. Gson sends estateId as oid and estateClass as class, and comment
 * is optional.
 */
package com.veltario.client.data.network.favorites

import com.google.gson.annotations.SerializedName

class AddToFavoriteRequest(
    @SerializedName("oid")
    val estateId: Long,
    @SerializedName("class")
    val estateClass: String,
    val comment: String?
)
