/*
 * Rental periods as SpaceMnemonic values with ids 1 to 3, each linked to a string resource, plus
 * an empty companion object.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

enum class RentalPeriod(
        override val id: Long,
        override val res: Int
) : SpaceMnemonic {
    DAILY(
            1,
            R.string.rent_period_day
    ),
    LONG_TERM(
            2,
            R.string.shared_long_term
    ),
    SEVERAL_MONTHS(
            3,
            R.string.shared_for_several_months
    );

    companion object
}
