/*
 * Things that may be allowed in a flat, each tied to a string key and a display resource, with a
 * lookup from key to entry.
 */
package com.core.models.mnemonics.estate

import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class AllowedInFlat(override val key: String, override val stringRes: Int) : Mnemonic {
    ANIMALS(key = "animals", stringRes = R.string.allowed_in_the_flat_animals),
    CHILDREN(key = "children", stringRes = R.string.allowed_in_the_flat_children),
    SMOKING(key = "smoking", stringRes = R.string.allowed_in_the_flat_smoking),
    STUDENTS(key = "students", stringRes = R.string.allowed_in_the_flat_students);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): AllowedInFlat {
            val flats = values()
            // An unknown key such as "pets" yields ANIMALS, so a miss looks the same as a real
            // ANIMALS match.
            return flats.firstOrNull { it.key == key } ?: flats.first()
        }
    }
}
