/*
 * ObjectBox entity for a favorite estate that passes every field unchanged to the shared base
 * class.
 */
package com.veltario.client.data.database.favorite

import io.objectbox.annotation.Entity
import java.util.Date

@Entity
class FavoriteEstate(
    id: Long,
    estateClass: String,
    dateAdded: Date,
    isFavorite: Boolean
) : BaseFavoriteEstate(id, estateClass, dateAdded, isFavorite)
