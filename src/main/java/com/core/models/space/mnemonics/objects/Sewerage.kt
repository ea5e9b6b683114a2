/*
 * Cottage sewerage options with numeric ids and label resources; NO is itself a choice, id 1.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Cottage sewerage.
 */
enum class Sewerage(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    NO(1, R.string.shared_no),
    CENTRAL(2, R.string.canalization_central),
    BIO(3, R.string.canalization_bio);

}
