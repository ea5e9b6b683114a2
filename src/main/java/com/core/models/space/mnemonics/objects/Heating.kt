/*
 * Heating types as SpaceMnemonic values with consecutive ids 1 to 6, each tied to a string
 * resource; NO reuses the shared_no string that Electricity and Gas also use, and an empty
 * companion object is declared.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Heating(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    NO(
            1,
            R.string.shared_no
    ),
    FURNACE(
            2,
            R.string.heating_stove
    ),
    ELECTRIC(
            3,
            R.string.heating_electric
    ),
    GAS(
            4,
            R.string.heating_gas
    ),
    CENTRAL(
            5,
            R.string.heating_central
    ),
    AUTONOMOUS(
            6,
            R.string.shared_autonomous
    );
    companion object
}
