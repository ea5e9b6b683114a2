/*
 * Rental period options, each a key with a string resource, which get resolves from a stored key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class RentingPeriods(override val key: String,@StringRes override val stringRes: Int) :
    Mnemonic {

    /**
     * Declared first and so returned by get for an unknown key; for example, get("week") gives
     * LONG_TIME.
     */
    LONG_TIME("long_time", stringRes = R_shared.string.renting_period_long_time),
    SHORT_TIME("short_time", stringRes = R_shared.string.renting_period_short_time),
    DAY(key = "day", stringRes = R_shared.string.rent_period_day);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): RentingPeriods =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
