/*
 * Enumerates object classes, each with a numeric id, a string resource for its label and a short
 * key. COTTAGE_VILLAGE and OTHER carry an empty short key. Lookup by id goes through
 * SpaceMnemonic.get and never returns null.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic
import com.core.stuffs.string.empty

enum class ObjectClass(
    override val id: Long,
    override val res: Int,
    val shortKey: String
) : SpaceMnemonic {
    FLATS(
        id = 1,
        res = R.string.shared_flats,
        shortKey = "VTOR"
    ),
    GARAGES(
        id = 2,
        res = R.string.estate_class_garages,
        shortKey = "GAR"
    ),
    OFFICES(
        id = 3,
        res = R.string.shared_commercial,
        shortKey = "COM"
    ),
    COTTAGES(
        id = 5,
        res = R.string.mortgage_country,
        shortKey = "OUT"
    ),
    NEW_HOUSES(
        id = 6,
        res = R.string.shared_type_new_complex,
        shortKey = "JK"
    ),
    COTTAGE_VILLAGE(
        id = 99999,
        res = R.string.estate_class_cottage_villages,
        shortKey = String.empty()
    ),
    OTHER(
        id = 99998,
        res = R.string.shared_another,
        shortKey = String.empty()
    );

    companion object {
        /**
         * The ids are not contiguous, so get(4) finds no constant and falls back to FLATS, the
         * first one declared, while get(99999) returns COTTAGE_VILLAGE. Reordering the constants
         * changes this fallback.
         */
        fun get(
            id: Long
        ) = SpaceMnemonic.get<ObjectClass>(id) ?: enumValues<ObjectClass>().first()
    }
}
