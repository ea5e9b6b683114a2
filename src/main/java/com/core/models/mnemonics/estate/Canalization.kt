/*
 * Translates canalization keys into enum values with display string resources, falling back to the
 * first entry when a key is unknown.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Канализация. Неизвестный ключ читается как ABSENT.
 */
enum class Canalization(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * Declared first on purpose: reordering the entries changes what unknown keys map to.
     */
    ABSENT("no", R.string.shared_missing),
    CENTRAL("central", R.string.canalization_central),
    CISTERN("cistern", R.string.canalization_cistern),
    BIO("bio", R.string.canalization_bio),
    AUTO("auto", R.string.canalization_auto);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Canalization =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
