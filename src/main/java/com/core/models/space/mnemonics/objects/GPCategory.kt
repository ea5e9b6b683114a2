/*
 * Two SpaceMnemonic categories with ids 1 and 2, each paired with a string resource.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class GPCategory(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
        SECONDARY(1, R.string.mnemonic_flats),
        NEW_HOUSE(2, R.string.shared_new_house);
}
