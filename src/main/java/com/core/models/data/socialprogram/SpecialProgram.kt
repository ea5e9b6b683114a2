package com.core.models.data.socialprogram

/**
 * Специальные социальные программы для показов
 */
data class SpecialProgram(
        val id: Long,
        val name: String,
        val title: String
) {
    /**
     * Passes id, name and title by position, so their order must match the SpecialProgramEntity
     * constructor.
     */
    fun toDb() = SpecialProgramEntity(id, name, title)
}
