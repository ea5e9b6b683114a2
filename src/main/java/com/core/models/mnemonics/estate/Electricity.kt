/*
 * Turns electricity keys into enum values carrying string resources; any key that is not listed
 * resolves to the first entry.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Электричество. Неизвестный ключ читается как ABSENT.
 */
enum class Electricity(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * Being first makes this the result for unknown keys, for example "central", which appears
     * only in Canalization.
     */
    ABSENT("no", R.string.shared_missing),
    IN_LOCALITY("inlocality", R.string.electricity_in_locality),
    ON_STREET("onstreet", R.string.electricity_on_street),
    IN_HOME_SECTOR("insector", R.string.electricity_in_home_sector);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Electricity =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
