/*
 * Surface types for an access road, each tied to a string key and a display resource, with a
 * lookup from key to entry.
 */
package com.core.models.mnemonics.estate

import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class AccessRoad(override val key: String, override val stringRes: Int) : Mnemonic {
    /**
     * Listed first on purpose, because get falls back to the first entry.
     */
    ABSENT(
        key = "no_podjezd",
        stringRes = R.string.shared_missing
    ),
    SANDY(key = "sand", stringRes = R.string.access_road_sandy),
    DIRT(key = "grunt", stringRes = R.string.access_road_dirt),
    CRUSHED_STONE(key = "sheben", stringRes = R.string.access_road_crushed_stone),
    CUTTING(key = "srezasphalt", stringRes = R.string.access_road_cutting),
    ASPHALT(key = "asphalt", stringRes = R.string.access_road_asphalt);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): AccessRoad {
            val roads = values()
            // An unknown key such as "gravel" yields ABSENT, and so does any blank key.
            return roads.firstOrNull { it.key == key } ?: roads.first()
        }
    }
}
