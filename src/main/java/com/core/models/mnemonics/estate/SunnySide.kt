/*
 * How many windows face the sunny side, each a key with a string resource; get maps a stored key
 * back.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class SunnySide(override val key: String, @StringRes override val stringRes: Int) : Mnemonic {
    /**
     * First entry, so unmatched keys such as get("most") resolve here.
     */
    NO_WINDOWS("none", R_shared.string.sunny_side_no_windows),
    PART_OF_WINDOWS("part", R_shared.string.sunny_side_part_of_windows),
    ALL_WINDOWS("all", R_shared.string.sunny_side_all_windows);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): SunnySide =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
