/*
 * A second ObjectBox entity with the same fields as FavoriteEstate, stored in its own box and
 * mapped by toFavoriteEstate.
 */
package com.veltario.client.data.database.favorite

import io.objectbox.annotation.Entity
import java.util.Date

@Entity
class FavoriteEstateNewHouse(
    id: Long,
    estateClass: String,
    dateAdded: Date,
    isFavorite: Boolean
) : BaseFavoriteEstate(id, estateClass, dateAdded, isFavorite)
