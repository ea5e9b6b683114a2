/*
 * Enum of estate classes, each with a string key, a label resource and a short key. The
 * companion's get finds a class by key and falls back to FLATS when no key matches.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.stuffs.string.empty

enum class EstateClass(val key: String, @StringRes val stringRes: Int, val shortKey: String) {
    FLATS("flats", R.string.shared_flats, "VTOR"),
    /**
     * Several entries have an empty short key, so shortKey does not identify a class uniquely.
     */
    PENSIONS("pansions", R.string.estate_class_pensions, ""),
    COTTAGES("cottages", R.string.estate_class_cottages, "OUT"),
    COMMERCIAL("offices", R.string.shared_commercial, "COM"),
    NEW_HOUSES("newhouses", R.string.shared_type_new_complex, "JK"),
    GARAGES("garages", R.string.estate_class_garages, "GAR"),
    NEW_FLATS("nh_flats", R.string.estate_class_new_flats, ""),
    COTTAGE_VILLAGE("newcottages", R.string.estate_class_cottage_villages, String.empty()),
    OTHER("other", R.string.shared_another, String.empty()),
    ;

    /**
     * get returns the first entry, FLATS, for an unknown key, e.g. EstateClass["x"] gives FLATS;
     * values() builds a new array on each call.
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): EstateClass =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
