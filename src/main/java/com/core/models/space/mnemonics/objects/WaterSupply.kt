/*
 * Water supply options with numeric ids 1 to 4 and label resources; NO is itself a choice, id 1.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Cottage / garage water supply.
 */
enum class WaterSupply(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    NO(1, R.string.shared_no),
    CENTRAL(2, R.string.plumbing_central),
    WELL(3, R.string.plumbing_well),
    WATER_WELL(4, R.string.plumbing_chink);

}
