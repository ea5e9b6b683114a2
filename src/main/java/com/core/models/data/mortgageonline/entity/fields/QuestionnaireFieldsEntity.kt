package com.core.models.data.mortgageonline.entity.fields

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class QuestionnaireFieldsEntity(
    @Id
    var id: Long = 0L,
    val fields: List<QuestionnaireField> = emptyList()
) {
    /**
     * Returns only the field list; the id is dropped.
     */
    fun toDomain() = fields
}
