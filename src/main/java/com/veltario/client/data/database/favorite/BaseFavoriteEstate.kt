/*
 * Holds the fields shared by the favorite estate entities, whose ObjectBox id is set by the caller
 * rather than generated.
 */
package com.veltario.client.data.database.favorite

import io.objectbox.annotation.Id
import java.util.Date

abstract class BaseFavoriteEstate(
    @Id(assignable = true) var id: Long,
    val estateClass: String,
    val dateAdded: Date,
    val isFavorite: Boolean = true
)
