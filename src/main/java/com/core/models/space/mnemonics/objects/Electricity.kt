/*
 * Electricity supply options as SpaceMnemonic values with ids 1 to 3, each paired with a string
 * resource, plus an empty companion object.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Electricity(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    NO(
            1,
            R.string.shared_no
    ),
    OUTSIDE(
            2,
            R.string.electricity_on_street
    ),
    INSIDE(
            3,
            R.string.electricity_in_home_sector
    );

    companion object
}
