/*
 * Lists window materials with their data keys and display strings, and maps a key back to a
 * constant.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Окна. Неизвестный ключ читается как PLASTIC.
 */
enum class WindowsType(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    PLASTIC("plastic", R.string.windows_type_plastic),
    WOOD("wood", R.string.windows_type_wood),
    ALUMINIUM("aluminium", R.string.windows_type_aluminium),
    /**
     * Keys must match whole, so "plastic_wood" finds this constant and never PLASTIC, despite the
     * shared prefix.
     */
    PLASTIC_WOOD("plastic_wood", R.string.windows_type_plastic_wood);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): WindowsType =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
