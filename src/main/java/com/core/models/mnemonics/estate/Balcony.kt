/*
 * Translates balcony string keys into enum values, each paired with a string resource for display
 * through the Mnemonic interface. Lookup scans the entries in declaration order and falls back to
 * the first one.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Балкон. Неизвестный ключ читается как NO_BALCONY.
 */
enum class Balcony(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * Must stay first: the lookup's fallback is whatever entry is declared first.
     */
    NO_BALCONY("no", R.string.shared_missing),
    YES_BALCONY("yes", R.string.objects_estate_characteristic_balcony),
    BALCONY("balcony", R.string.balcony_type_balcony),
    LOGGIA("loggia", R.string.balcony_type_loggia),
    ERKER("erker", R.string.balcony_type_erker),
    BALCONY_AND_LOGGIA("balcony_loggia", R.string.balcony_type_balcony_and_loggia),
    BALCONY_AND_ERKER("balcony_erker", R.string.balcony_type_balcony_and_erker),
    MULTI_BALCONY("multi_balcony", R.string.balcony_type_two_balcony_and_more),
    MULTI_LOGGIA("multi_loggia", R.string.balcony_type_two_loggia_and_more),
    MULTI_ERKER("multi_erker", R.string.balcony_type_two_erker_and_more);

    /**
     * The key comparison is exact and case-sensitive, so "Loggia" does not match LOGGIA and yields
     * NO_BALCONY. A new entry with a duplicate key would never be returned, because the earlier
     * match wins.
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Balcony =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
