/*
 * Lists land-use purposes, each with the key it is stored under and a string resource for display;
 * the companion get maps a stored key back to a constant.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Назначение земли. Неизвестный ключ читается как IZS.
 */
enum class Purpose(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    IZS("izs", R.string.purpose_izs),
    LPH("lph", R.string.purpose_lph),
    SIO("sio", R.string.purpose_sio),
    /**
     * Uses a shared string resource rather than one of its own, but its key is still unique.
     */
    OTHER("other", R.string.shared_another),
    AGR("agr", R.string.purpose_agr),
    DIS("dis", R.string.purpose_dis),
    ALL("all", R.string.purpose_all),
    NOLIFE("nolife", R.string.purpose_noLife),
    APARTMENT_HOUSE("apartment_house", R.string.purpose_apartment_house),
    FARM("farm", R.string.purpose_farm),
    KPSA("kpsa", R.string.purpose_kpsa),
    KPSS("kpss", R.string.purpose_kpss),
    KPSK("kpsk", R.string.purpose_kpsk),
    PEBO("pebo", R.string.purpose_pebo),
    MNOG("mnog", R.string.purpose_mnog),
    ZHSOC("zhsoc", R.string.purpose_zhsoc),
    TYPICAL("typical", R.string.purpose_typical),
    SMALL_BUILDING("small_building", R.string.purpose_small_building);

    /**
     * Scans all eighteen constants in declared order; Purpose["farm"] gives FARM, but "Farm"
     * matches nothing and gives IZS, because comparison is case-sensitive.
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): Purpose =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
