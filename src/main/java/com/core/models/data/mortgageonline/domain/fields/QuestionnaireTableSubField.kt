/*
 * Holds a table id, sub-field id and value privately; toRequest passes all three, in that order,
 * into a QuestionnaireTableFieldRequest.
 */
package com.core.models.data.mortgageonline.domain.fields

import com.core.models.data.mortgageonline.request.fields.QuestionnaireTableFieldRequest

data class QuestionnaireTableSubField(
    private val tableId: Long,
    private val id: Long,
    private val value: String
) {

    fun toRequest(): QuestionnaireTableFieldRequest {
        return QuestionnaireTableFieldRequest(
            tableId,
            id,
            value
        )
    }
}
