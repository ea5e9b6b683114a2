/*
 * Placement options as SpaceMnemonic values with ids 1 to 4, each tied to a string resource; the
 * empty companion object lets extension functions be declared on Placement.Companion.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class Placement(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    SHOP(
            1,
            R.string.placement_shopping_center
    ),
    BUSINESS(
            2,
            R.string.placement_business_center
    ),
    DETACHED(
            3,
            R.string.placement_detached
    ),
    LIVING(
            4,
            R.string.shared_type_in_residential_house
    );
    companion object
}
