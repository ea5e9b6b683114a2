/*
 * Maps reservoir keys to display string resources, and get turns a stored key back into an entry.
 */
package com.core.models.mnemonics.estate

import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class NearestReservoir(
    override val key: String,
    override val stringRes: Int
) : Mnemonic {
    /**
     * Declared first, so get returns it for any unknown key; for example, get("sea") gives ABSENT.
     */
    ABSENT("no", R_shared.string.shared_missing),
    LAKE("lake", R_shared.string.nearest_reservoir_lake),
    RIVER("river", R_shared.string.nearest_reservoir_river),
    ARTIFICIAL_POND("artificial", R_shared.string.nearest_reservoir_artificial_pond);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): NearestReservoir =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
