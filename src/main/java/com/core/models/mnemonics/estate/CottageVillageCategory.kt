package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Категория земель поселка. Неизвестный ключ читается как SETTLEMENT.
 */
enum class CottageVillageCategory(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    SETTLEMENT("settlement", R.string.cottage_village_category_settlement),
    AGRICULTURAL("agricultural", R.string.cottage_village_category_agricultural);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): CottageVillageCategory =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
