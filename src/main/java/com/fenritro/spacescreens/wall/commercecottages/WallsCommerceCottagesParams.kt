package com.fenritro.spacescreens.wall.commercecottages

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Several wall materials of commercial and country estate.
 */
@Parcelize
class WallsCommerceCottagesParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
