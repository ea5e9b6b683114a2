package com.fenritro.spacescreens.wall.commercecottages

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of a wall material of commercial and country estate.
 */
@Parcelize
class WallCommerceCottagesParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
