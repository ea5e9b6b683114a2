/*
 * Lists facade cladding kinds with their request keys, mostly numeric strings, and label
 * resources.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Cladding(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    MISSING("no",  R.string.shared_missing),
    BRICK("2", R.string.shared_brick),
    SIDING("3", R.string.cladding_siding),
    WOOD("4", R.string.shared_wood),
    PLASTER("6", R.string.cladding_plaster),
    STONE("9", R.string.cladding_stone),
    ANOTHER("11", R.string.shared_another);

    companion object {
        /**
         * Keys not found fall back to MISSING because it is declared first; matching is exact
         * string comparison.
         */
        fun get(key: String) = values().firstOrNull { it.key == key } ?: values().first()
    }
}
