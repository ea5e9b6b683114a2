/*
 * Resolves gas supply keys into enum values with string resources, returning the first entry for
 * any key that is not listed.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Газ. Неизвестный ключ читается как NO.
 */
enum class Gas(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * Stays first, so it is the result of get for both "no" and unknown keys.
     */
    NO("no", R.string.gas_absent),
    IN_LOCALITY("inlocality", R.string.gas_inlocality),
    ON_STREET("onstreet", R.string.gas_on_street),
    NEAR_SECTOR("nearsector", R.string.gas_near_sector),
    IN_HOME_SECTOR("insector", R.string.gas_insector);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Gas =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
