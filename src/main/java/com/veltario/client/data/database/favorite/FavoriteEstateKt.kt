/*
 * Maps new-house favorite records to FavoriteEstate rows, field for field. Builds the two network
 * requests from a FavoriteEstate.
 */
@file:JvmName("FavoriteEstateKt")

package com.veltario.client.data.database.favorite

import com.veltario.client.data.network.favorites.AddToFavoriteRequest
import com.veltario.client.data.network.favorites.FavoriteByIdRequest

fun FavoriteEstateNewHouse.toFavoriteEstate() =
    FavoriteEstate(id, estateClass, dateAdded, isFavorite)

fun List<FavoriteEstateNewHouse>.toFavoriteEstates() = map { it.toFavoriteEstate() }

/**
 * comment is always sent as null here.
 */
fun FavoriteEstate.toRequest() = AddToFavoriteRequest(
    estateId = id,
    estateClass = estateClass,
    comment = null
)

/**
 * The numeric id is sent here as its decimal string, while toRequest sends it as the number.
 */
fun FavoriteEstate.toRequestById() = FavoriteByIdRequest(
    estateClass = estateClass,
    id = id.toString()
)
