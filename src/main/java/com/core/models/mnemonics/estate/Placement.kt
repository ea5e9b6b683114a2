/*
 * Lists where premises are located, pairing each data key with a display string and mapping keys
 * back to constants.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Расположение помещения. Неизвестный ключ читается как SHOPPING_CENTER.
 */
enum class Placement(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    SHOPPING_CENTER("shopping_center", R.string.placement_shopping_center),
    BUSINESS_CENTER("business_center", R.string.placement_business_center),
    DETACHED("detached", R.string.placement_detached),
    /**
     * The key differs from the constant name, and lookup uses keys only: Placement["residential"]
     * gives this constant, while "in_residential_building" falls back to SHOPPING_CENTER.
     */
    IN_RESIDENTIAL_BUILDING("residential", R.string.shared_type_in_residential_house);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Placement =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
