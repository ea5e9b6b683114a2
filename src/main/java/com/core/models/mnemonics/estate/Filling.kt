package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Наполнение (мебель). Неизвестный ключ читается как EMPTY.
 */
enum class Filling(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    EMPTY("empty", R.string.filling_empty),
    PARTIAL("partially", R.string.filling_partially),
    FILLED("full", R.string.filling_with_furniture);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Filling =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
