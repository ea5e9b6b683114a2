/*
 * Describes a questionnaire field by attribute id, catalog id and requirement rules.
 */
package com.core.models.data.mortgageonline.domain.fields

interface BaseQuestionnaireFieldType {

    val attrId: Long
    val catalogId: Long

    val isRequired: List<QuestionnaireFieldRequired>

}
