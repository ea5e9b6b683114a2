/*
 * Lists profile item kinds with their numeric server ids, which findById resolves.
 */
package com.core.models.data.specialist

enum class SpecialistProfileItemType(private val id: Int) {
    EDUCATION(2), EXPERIENCE(-1), CAR(11), FAMILY(5), HOBBY(6), ABOUT(44);

    companion object{
        /**
         * Ids of zero or below never match, so EXPERIENCE, with -1, is never returned.
         */
        fun findById(id: Int): SpecialistProfileItemType? = values().firstOrNull { id > 0 && it.id == id }
    }
}
