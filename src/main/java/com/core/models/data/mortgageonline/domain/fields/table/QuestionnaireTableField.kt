/*
 * Domain model for one row of a questionnaire table; the row belongs to a borrower, and toDb turns
 * it into its ObjectBox entity.
 */
package com.core.models.data.mortgageonline.domain.fields.table

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.entity.fields.table.QuestionnaireTableFieldEntity

class QuestionnaireTableField(
    val id: Long,
    private val borrowerId: Long,
    val typeId: Long,
    val itemNumber: Int,
    val value: List<QuestionnaireField>,
) {
    /**
     * Passes value as the entity's fields, and this is the only place the private borrowerId is
     * read.
     */
    fun toDb() = QuestionnaireTableFieldEntity(id, borrowerId, typeId, itemNumber, value)
}
