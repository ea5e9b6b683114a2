/*
 * Enum of flat layouts implementing Mnemonic, each with a key and a label resource; the companion
 * maps a key back to its layout.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Mnemonic of flat layouts
 */

enum class FlatLayouts(override val key: String, @StringRes override val stringRes: Int) : Mnemonic {
    ORDINARY("no", R.string.flat_layout_ordinary),
    KITCHEN_LIVING("euro", R.string.flat_layout_kitchen_living),
    STUDIO("studio", R.string.flat_layout_studio),
    ;

    /**
     * Keys are distinct, so a match is unique; an unknown key yields ORDINARY, e.g.
     * FlatLayouts["x"] gives ORDINARY.
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): FlatLayouts =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
