package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Этот enum хранит в себе id параметра теплоизоляции.
 */
enum class Insulation(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * MISSING is first, so get() returns it for unmatched keys. The other keys are compared as
     * text, so "01" does not match "1".
     */
    MISSING("no", R.string.shared_missing),
    MINERAL_WOOL("1", R.string.insulation_mineral_wool),
    STYROFOAM("2", R.string.insulation_styrofoam),
    ECO_WOOL("6", R.string.insulation_cellulose),
    FOAM("4", R.string.insulation_foam),
    ANOTHER("9", R.string.shared_another);

    companion object {

        /** Элемент с данным ключом, иначе первый элемент */
        fun get(key: String): Insulation =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
