/*
 * Window frame materials as SpaceMnemonic values with ids 1 to 4, each paired with a string
 * resource; PLASTIC_WOOD has its own id 4 rather than combining PLASTIC and WOOD.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class ObjectWindows(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
        PLASTIC(
                1,
                R.string.windows_type_plastic
        ),
        WOOD(
                2,
                R.string.windows_type_wood
        ),
        ALUMINIUM(
                3,
                R.string.windows_type_aluminium
        ),
        PLASTIC_WOOD(
                4,
                R.string.windows_type_plastic_wood
        );

        companion object
}
