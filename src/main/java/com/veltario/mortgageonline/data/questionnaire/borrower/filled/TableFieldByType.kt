/*
 * Pairs a table field type with the list of its sub-fields.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.filled

import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableFieldType

data class TableFieldByType(
    val type: QuestionnaireTableFieldType,
    val subFields: List<TableSubFieldByType>
)
