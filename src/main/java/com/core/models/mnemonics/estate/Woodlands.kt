/*
 * Woodland proximity options each pair a stored key with a label string resource through Mnemonic;
 * get maps a stored key back to its option.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Woodlands(override val key: String, @StringRes override val stringRes: Int) : Mnemonic {
    MORE_THEN_THOUSAND("more1000", R.string.woodlands_more_than_thousand_meters),
    FROM_TWO_HUNDRED_TO_THOUSAND(
        "200to1000",
        R.string.woodlands_from_two_hundred_to_thousand_meters
    ),
    UP_TO_TWO_HUNDRED("less200", R.string.shared_up_to_two_hundred_meters),
    BORDERS("borders", R.string.woodlands_borders),
    ON_PLOT("inside", R.string.woodlands_on_plot);

    companion object {
        // Falls back to the first entry when the key is unknown
        fun get(key: String): Woodlands {
            val entries = Woodlands.values()
            // Unknown keys resolve to MORE_THEN_THOUSAND, the first declared entry, so adding an
            // entry above it changes the fallback.
            return entries.firstOrNull { it.key == key } ?: entries.first()
        }
    }
}
