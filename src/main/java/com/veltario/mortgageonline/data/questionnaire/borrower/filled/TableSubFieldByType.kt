package com.veltario.mortgageonline.data.questionnaire.borrower.filled

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType

/**
 * One filled sub-field of a table row: its type and the value as entered.
 */
data class TableSubFieldByType(
    val type: QuestionnaireTableSubFieldType,
    val value: String
)
