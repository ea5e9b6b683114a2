/*
 * Lists the extra buildings on a cottage plot, each pairing a numeric id with a label string
 * resource.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Extra buildings on a cottage plot.
 */
enum class CottagesBuilding(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    /**
     * NOTHING is a selectable option with its own id, not an absent value.
     */
    NOTHING(1, R.string.extra_building_nothing),
    GARAGE(2, R.string.estate_stuff_garage),
    SAUNA(3, R.string.extra_building_banja),
    SWIMMING_POOL(4, R.string.extra_building_bassein),
    GAZEBO(5, R.string.extra_building_besedka),
    SHED(6, R.string.extra_building_saraj),
    GREENHOUSE(7, R.string.extra_building_teplica);

}
