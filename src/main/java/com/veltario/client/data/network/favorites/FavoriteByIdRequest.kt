/*
 * Identifies one favorite by its class and id, both sent as strings.
 */
package com.veltario.client.data.network.favorites

import com.google.gson.annotations.SerializedName

class FavoriteByIdRequest(
    @SerializedName("class")
    val estateClass: String,
    @SerializedName("id")
    val id: String
)
