package com.veltario.client.data.network.favorites

import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.favorite.FavoritesCount

class FavoriteObjectsCountResponse(
    val sale: FavoritesCount,
    val lease: FavoritesCount
) {
    /**
     * Sale and lease counts pass through unchanged into the domain model.
     */
    fun toDomain(): FavoriteObjectsCount {
        return FavoriteObjectsCount(sale, lease)
    }
}
