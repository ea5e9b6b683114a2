/*
 * Gas supply options as SpaceMnemonic values with ids 1 to 3; NO reuses the shared_no string that
 * Electricity and Heating also use.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Gas(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    NO(
            1,
            R.string.shared_no
    ),
    ON_STREET(
            2,
            R.string.gas_on_street
    ),
    IN_HOME_SECTOR(
            3,
            R.string.gas_insector
    );

    companion object
}
