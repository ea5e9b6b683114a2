/*
 * Lists the table field types, each with an attribute id, a catalog id, a questionnaire section
 * and required rules. findById maps a stored attribute id back to its constant.
 */
package com.core.models.data.mortgageonline.domain.fields.table

import com.core.models.data.mortgageonline.domain.fields.BaseQuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldRequired
import com.core.models.data.mortgageonline.domain.section.QuestionnaireSectionType

enum class QuestionnaireTableFieldType(
    override val attrId: Long,
    override val catalogId: Long,
    val sectionType: QuestionnaireSectionType,
    override val isRequired: List<QuestionnaireFieldRequired>,
) : BaseQuestionnaireFieldType {
    /**
     * The PROPERTY section has two table types, estate and transport, which differ only in attrId.
     */
    ESTATE_PROPERTY(449L, 0L, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_PROPERTY(429L, 0L, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    RELATIVES_FAMILY_STATUS(384L, 0L, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required));

    companion object {
        /**
         * Searches values() one by one and returns null for an unknown id, so callers must handle
         * a missing type.
         */
        fun findById(id: Long) = values().find { it.attrId == id }
    }
}
