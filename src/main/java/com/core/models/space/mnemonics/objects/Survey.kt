/*
 * Yes or no for a land plot survey, with ids 1 and 2 and label resources.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Whether the land plot is surveyed.
 */
enum class Survey(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    YES(1, R.string.shared_yes),
    NO(2, R.string.shared_no);

}
