package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * How a new building may be paid for; only installment is filtered by.
 */
enum class CalculationMethods(
    override val id: Long,
    override val res: Int
) : SpaceMnemonic {
    INSTALLMENT(
        1,
        R.string.shared_installment_possible
    )
}
