/*
 * Two choices, apartments or flats, each a key with a string resource; fromApi reads an API flag
 * into a one-entry list.
 */
package com.core.models.mnemonics.estate

import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class NewComplexApartments(
    override val key: String,
    override val stringRes: Int,
) : Mnemonic {

    APARTMENTS(
        key = "apartments",
        stringRes = R_shared.string.estate_type_apartment
    ),
    FLATS(
        key = "flats",
        stringRes = R_shared.string.estate_type_flat
    );

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): NewComplexApartments =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }

        /**
         * Matches by equals on Any?, so only the strings "1"/"0" or booleans count; an Int 1 or
         * the string "true" gives an empty list.
         */
        fun fromApi(value: Any?): List<NewComplexApartments> = when {
            value == "1" || value == true -> listOf(APARTMENTS)
            value == "0" || value == false -> listOf(FLATS)
            else -> listOf()
        }
    }

}
