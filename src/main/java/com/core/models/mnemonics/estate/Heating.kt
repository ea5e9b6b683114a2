/*
 * Lists the heating options, each with a key and a display string resource. The companion get
 * resolves a key by exact match and falls back to the first entry, ABSENT.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Этот enum хранит в себе id параметра отопления.
 */
enum class Heating(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {

    /**
     * ABSENT must stay first, because get returns it for any key that matches no entry, including
     * an empty key.
     */
    ABSENT("no", R.string.shared_missing),
    CENTRAL("central", R.string.heating_central),
    STOVE("pechnoe", R.string.heating_stove),
    LIQUID("liquid", R.string.heating_liquid),
    GAS("gas", R.string.heating_gas),
    ELECTRIC_BOILER("ekotel", R.string.heating_electric),
    COAL_BOILER("coalkotel", R.string.heating_coal_boiler),
    IN_HOME("inhome", R.string.heating_in_home),
    SOLIDFUEL("solidfuel", R.string.heating_solidfuel),
    NOT_IN_HOME("nohome", R.string.heating_not_in_home);

    companion object {

        /** Элемент с данным ключом, иначе первый элемент */
        fun get(key: String): Heating =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
