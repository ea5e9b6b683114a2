/*
 * Stove kinds, each a key with a string resource; get resolves a stored key, falling back to
 * ABSENT.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class Stove(override val key: String, @StringRes override val stringRes: Int) : Mnemonic {
    ABSENT("no_plate", R_shared.string.shared_missing),
    GAS("gas", R_shared.string.shared_gas_plate),
    /**
     * The key holds a comma, so get needs the exact string "gas,electric"; get("gas") returns GAS.
     */
    GASELECTRIC("gas,electric", R_shared.string.shared_gas_and_electric),
    CONVECTION("convective", R_shared.string.shared_convection),
    ELECTRIC("electric", R_shared.string.shared_electric_plate);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): Stove =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
