/*
 * Pairs a field id with its string value and maps the two one-to-one onto a
 * QuestionnaireFieldRequest.
 */
package com.core.models.data.mortgageonline.domain.fields

import com.core.models.data.mortgageonline.request.fields.QuestionnaireFieldRequest

data class QuestionnaireField(
    val id: Long,
    val value: String
) {

    fun toRequest(): QuestionnaireFieldRequest {
        return QuestionnaireFieldRequest(
            id,
            value
        )
    }
}
