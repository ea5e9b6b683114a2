/*
 * Lists the travel times to the metro, each with a display string resource. Every key except the
 * first is a minute count written as a string.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class MetroTimeType(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {

    /**
     * NOT_CHOSEN is first, so get returns it for an unmatched key: get("7") gives NOT_CHOSEN,
     * because only "5" through "30" in steps of five match.
     */
    NOT_CHOSEN("not chosen", R.string.shared_is_not_selected),
    FIVE("5", R.string.time_to_metro_5_minutes),
    TEN("10", R.string.time_to_metro_10_minutes),
    FIFTEEN("15", R.string.time_to_metro_15_minutes),
    TWENTY("20", R.string.time_to_metro_20_minutes),
    TWENTY_FIVE("25", R.string.time_to_metro_25_minutes),
    THIRTY("30", R.string.time_to_metro_30_minutes);

    companion object {

        /** Элемент с данным ключом, иначе первый элемент */
        fun get(key: String): MetroTimeType =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
