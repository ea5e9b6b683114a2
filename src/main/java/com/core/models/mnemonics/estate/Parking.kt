/*
 * Lists parking kinds with their data keys and display strings; the companion get turns a key back
 * into a constant by exact, case-sensitive comparison.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Парковка. Неизвестный ключ читается как GROUND.
 */
enum class Parking(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    /**
     * Being declared first makes this the fallback; moving another constant above it changes what
     * get returns for unmatched keys.
     */
    GROUND("ground", R.string.parking_ground),
    UNDERGROUND("underground", R.string.parking_underground),
    SEMI_UNDERGROUND("semi_underground", R.string.parking_semi_underground),
    OUTDOORS_GARAGE("outdoors_garage", R.string.parking_outdoors_garage),
    GUEST("guest", R.string.parking_guest),
    PLACE("place", R.string.parking_place);

    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Parking =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
