package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Space repair states (flats.keep); ids 1 upward in this order.
 */
enum class Repair(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    BLACK(1, R.string.repairs_black),
    IMPROVED_BLACK(2, R.string.repairs_improved_black),
    FINE_FINISH(3, R.string.repairs_fine_finish),
    FROM_BUILDERS(4, R.string.repairs_from_builders),
    NEED_REPAIR(5, R.string.repairs_need_repair),
    COSMETIC(6, R.string.repairs_cosmetic),
    NORMAL(7, R.string.repairs_normal),
    MODERN(8, R.string.repairs_modern),
    DESIGN_PROJECT(9, R.string.repairs_design_project);

    companion object {
        /** The finishing states a new house is sold with. */
        val forNewHouses: List<Repair> = listOf(BLACK, IMPROVED_BLACK, FINE_FINISH, FROM_BUILDERS)
    }
}
