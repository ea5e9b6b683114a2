package com.core.models.data.mortgageonline.entity.fields.table

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableField

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Entity
class QuestionnaireTableFieldEntity(
    @Id
    var id: Long = 0L,
    val borrowerId: Long = 0L,
    val typeId: Long = 0L,
    val itemNumber: Int = 0,
    val fields: List<QuestionnaireField> = emptyList()
) {
    fun toDomain() = QuestionnaireTableField(id, borrowerId, typeId, itemNumber, fields)
}
