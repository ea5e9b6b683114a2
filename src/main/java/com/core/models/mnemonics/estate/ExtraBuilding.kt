/*
 * Resolves string keys for buildings on a plot into enum values with display resources. Lookup is
 * an exact match over the entries in order, with the first entry as the default.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Постройки на участке. Неизвестный ключ читается как NOTHING.
 */
enum class ExtraBuilding(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * The fallback target: for example, both "no" and an unknown "shed" resolve here.
     */
    NOTHING("no", R.string.extra_building_nothing),
    GARAGE("garage", R.string.shared_garage),
    BASSEIN("bassein", R.string.extra_building_bassein),
    BANJA("banja", R.string.extra_building_banja),
    TEPLICA("teplica", R.string.extra_building_teplica),
    SARAJ("saraj", R.string.extra_building_saraj),
    BESEDKA("besedka", R.string.extra_building_besedka);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): ExtraBuilding =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
