/*
 * Lists the 21 sub-fields of questionnaire table rows. Each has an attribute id, a catalog id, its
 * parent table type, the section it shows in and its required rule. The attribute ids run from 450
 * to 470 without gaps or repeats, so findById matches at most one entry. Estate and transport rows
 * belong to the PROPERTY section, and relatives rows to FAMILY_STATUS.
 */
package com.core.models.data.mortgageonline.domain.fields.table.subfield

import com.core.models.data.mortgageonline.domain.fields.BaseQuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldRequired
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableFieldType
import com.core.models.data.mortgageonline.domain.section.QuestionnaireSectionType

/**
 * Sub-fields of a table row (parentType); written from their callers, ids in QuestionnaireTableFieldType's form.
 */
enum class QuestionnaireTableSubFieldType(
    override val attrId: Long,
    override val catalogId: Long,
    val parentType: QuestionnaireTableFieldType,
    val sectionType: QuestionnaireSectionType,
    override val isRequired: List<QuestionnaireFieldRequired>,
) : BaseQuestionnaireFieldType {
    /**
     * Only ESTATE_TYPE, ESTATE_PROPERTY_TYPE, ESTATE_BASIS_OF_OWNERSHIP and TRANSPORT_TYPE carry a
     * non-zero catalogId (13 to 16). Every other entry has 0.
     */
    ESTATE_TYPE(450L, 13L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    ESTATE_PROPERTY_TYPE(451L, 14L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    ESTATE_BASIS_OF_OWNERSHIP(452L, 15L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    /**
     * Entries 450 to 457 make up the eight ESTATE_PROPERTY sub-fields. Each isRequired list holds
     * exactly one value.
     */
    ESTATE_ADDRESS(453L, 0L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    ESTATE_SQUARE(454L, 0L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    /**
     * Rooms count is the only optional estate sub-field.
     */
    ESTATE_ROOMS_COUNT(455L, 0L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.NotRequired)),
    ESTATE_COST(456L, 0L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    ESTATE_ACQUISITION_YEAR(457L, 0L, QuestionnaireTableFieldType.ESTATE_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    /**
     * Entries 458 to 464 are the seven TRANSPORT_PROPERTY sub-fields, where only the registration
     * number is optional.
     */
    TRANSPORT_TYPE(458L, 16L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_BRAND(459L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_MODEL(460L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_YEAR_OF_ISSUE(461L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_REGISTRATION_NUMBER(462L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.NotRequired)),
    TRANSPORT_MARKET_VALUE(463L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    TRANSPORT_ACQUISITION_YEAR(464L, 0L, QuestionnaireTableFieldType.TRANSPORT_PROPERTY, QuestionnaireSectionType.PROPERTY, listOf(QuestionnaireFieldRequired.Required)),
    /**
     * Entries 465 to 470 are the six relatives sub-fields in FAMILY_STATUS, and only the
     * patronymic is optional.
     */
    FAMILY_CONNECTION(465L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required)),
    SECOND_NAME_OF_SPOUSE(466L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required)),
    FIRST_NAME_OF_SPOUSE(467L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required)),
    PATRONYMIC_OF_SPOUSE(468L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.NotRequired)),
    BIRTH_DATE_SPOUSE(469L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required)),
    LIVE_TOGETHER(470L, 0L, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS, QuestionnaireSectionType.FAMILY_STATUS, listOf(QuestionnaireFieldRequired.Required));

    companion object {
        /**
         * Scans the entries in declaration order by attrId. For example, findById(455) returns
         * ESTATE_ROOMS_COUNT, and findById(471) returns null.
         */
        fun findById(id: Long) = values().find { it.attrId == id }
    }
}
