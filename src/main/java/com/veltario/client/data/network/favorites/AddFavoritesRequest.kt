/*
 * Wraps several favorite entries so they are sent together under the favorites key.
 */
package com.veltario.client.data.network.favorites

import com.google.gson.annotations.SerializedName

class AddFavoritesRequest(
    @SerializedName("favorites")
    val favorites: List<AddToFavoriteRequest>
)
