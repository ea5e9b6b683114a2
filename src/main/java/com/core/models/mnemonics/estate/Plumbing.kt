/*
 * Lists water-supply options with their data keys and display strings, and maps a key back to its
 * constant by exact match.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Водопровод. Неизвестный ключ читается как NO.
 */
enum class Plumbing(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    NO("no", R.string.shared_missing),
    /**
     * Shares its display string with NO but keeps its own key, so Plumbing["absent"] returns
     * ABSENT rather than NO.
     */
    ABSENT("absent", R.string.shared_missing),
    SUMMER_PLUMBING("summer", R.string.plumbing_summer_plumbing),
    WELL("well", R.string.plumbing_well),
    CHINK("chink", R.string.plumbing_chink),
    CENTRAL("central", R.string.plumbing_central);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Plumbing =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
