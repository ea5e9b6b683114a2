/*
 * ObjectBox entity for a special program, mapped to the domain model with its stored id passed
 * through.
 */
package com.core.models.data.socialprogram

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SpecialProgramEntity(
    @Id
    var id: Long = 0,
    val name: String,
    val title: String
) {
    fun toDomain(): SpecialProgram = SpecialProgram(
        id = id,
        name = name,
        title = title
    )
}
