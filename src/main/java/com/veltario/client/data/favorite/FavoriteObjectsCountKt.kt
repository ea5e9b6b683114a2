/*
 * Turns the counts into five filter options in a fixed order: ALL first, carrying the total from
 * all(), then active sale, active lease, inactive sale and inactive lease, each with its own
 * count.
 */
@file:JvmName("FavoriteObjectsCountKt")

package com.veltario.client.data.favorite

import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteOptionItem

fun FavoriteObjectsCount.toFavoriteOptionsList() = listOf(
        FavoriteOptionItem(FavoriteFilterOption.ALL, all()),
        FavoriteOptionItem(FavoriteFilterOption.ACTIVE_SALE, sale.active),
        FavoriteOptionItem(FavoriteFilterOption.ACTIVE_LEASE, lease.active),
        FavoriteOptionItem(FavoriteFilterOption.INACTIVE_SALE, sale.inactive),
        FavoriteOptionItem(FavoriteFilterOption.INACTIVE_LEASE, lease.inactive)
)
