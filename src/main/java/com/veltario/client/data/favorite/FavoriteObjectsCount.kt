/*
 * Gson-mapped favorite counts split into sale and lease, each with active and inactive totals.
 */
package com.veltario.client.data.favorite

import com.google.gson.annotations.SerializedName

class FavoriteObjectsCount(
    @field:SerializedName("sale") val sale: FavoritesCount,
    @field:SerializedName("lease") val lease: FavoritesCount
) {
    /**
     * Sums all four counts, e.g. sale 2/1 and lease 3/0 give 6.
     */
    fun all() = sale.active + sale.inactive + lease.active + lease.inactive
}
