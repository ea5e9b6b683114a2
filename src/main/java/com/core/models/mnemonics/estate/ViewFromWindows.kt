/*
 * Enumerates window views, each pairing a stored key string with a label string resource through
 * Mnemonic; get turns a stored key back into an entry.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class ViewFromWindows(override val key: String, @StringRes override val stringRes: Int) :
    Mnemonic {
    WALLS_OF_NEIGHBORING_HOUSES("walls", R.string.shared_walls_of_neighboring_houses),
    ROADS("road", R.string.shared_roads),
    YARD("yard", R.string.shared_into_the_yard),
    PLAYGROUND("playground", R.string.shared_to_playground),
    HIGHWAYS("highway", R.string.shared_highways_and_automobile_bridges),
    MONUMENTS_OF_ARCHITECTURE(
        "culture",
        R.string.shared_monuments_of_architecture_culture_pedestrian_boulevards
    ),
    ANOTHER("view_other", R.string.shared_another);

    companion object {
        // Falls back to the first entry when the key is unknown
        fun get(key: String): ViewFromWindows {
            val entries = ViewFromWindows.values()
            // Lookup is a linear scan in declaration order, so an unknown key yields
            // WALLS_OF_NEIGHBORING_HOUSES, and reordering the entries changes that fallback.
            return entries.firstOrNull { it.key == key } ?: entries.first()
        }
    }
}
