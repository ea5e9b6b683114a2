/*
 * Holds one borrower's family-status answers and turns them into questionnaire fields for two
 * separate targets. toFields emits top-level fields, and toTableFields emits table subfields that
 * describe the spouse. Each method adds a field only for a property that is non-null, in a fixed
 * order. The two methods format dates differently. tableId and state are carried with the answers
 * but do not appear in either output.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.familystatus

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import java.util.Date

data class MortgageFamilyStatus(
    val tableId: Long? = null,
    val familyStatus: Long? = null,
    val wasMarriageContract: Boolean? = false,
    val dateOfMarrige: Date? = null,
    val firstNameSpouse: String? = null,
    val secondNameSpouse: String? = null,
    val patronymicSpouse: String? = null,
    val birthdaySpouse: Date? = null,
    val socialStatus: Long? = null,
    val liveTogether: Boolean? = false,
    val takeIntoSpouseIncome: Boolean? = false,
    val amountChildren: String? = null,
    val minorChildren: Int? = null,
    val familyConnection: Long? = null,
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
) {
    /**
     * The list order is fixed, but its length depends on which properties are set.
     * wasMarriageContract and takeIntoSpouseIncome default to false rather than null, so a default
     * instance still returns those two fields.
     */
    fun toFields(): List<QuestionnaireField> {
        val fields = mutableListOf<QuestionnaireField>()

        familyStatus?.let {
            fields.add(QuestionnaireFieldType.FAMILY_STATUS_SPOUSE.toField(it))
        }

        wasMarriageContract?.let {
            fields.add(QuestionnaireFieldType.MARRIAGE_CONTRACT.toField(it))
        }

        // The marriage date is written year-first, so 5 March 1990 becomes 1990-03-05.
        dateOfMarrige?.let {
            fields.add(
                QuestionnaireFieldType.DATE_OF_MARRIAGE.toField(
                    it,
                    "yyyy-MM-dd"
                )
            )
        }

        socialStatus?.let {
            fields.add(QuestionnaireFieldType.SOCIAL_STATUS.toField(it))
        }

        takeIntoSpouseIncome?.let {
            fields.add(QuestionnaireFieldType.TAKE_INTO_SPOUSE_INCOME.toField(it))
        }

        amountChildren?.let {
            fields.add(QuestionnaireFieldType.AMOUNT_CHILDREN.toField(it))
        }

        minorChildren?.let {
            fields.add(QuestionnaireFieldType.MINOR_CHILDREN.toField(it))
        }

        return fields
    }

    /**
     * This method uses the same skip-if-null rule as toFields. Because liveTogether defaults to
     * false, a default instance still yields a LIVE_TOGETHER subfield.
     */
    fun toTableFields(): List<QuestionnaireField> {
        return buildList {
            firstNameSpouse?.let {
                add(QuestionnaireTableSubFieldType.FIRST_NAME_OF_SPOUSE.toField(it))
            }
            secondNameSpouse?.let {
                add(QuestionnaireTableSubFieldType.SECOND_NAME_OF_SPOUSE.toField(it))
            }
            patronymicSpouse?.let {
                add(QuestionnaireTableSubFieldType.PATRONYMIC_OF_SPOUSE.toField(it))
            }

            // The spouse's birthday is written day-first, so 5 March 1990 becomes 05.03.1990,
            // unlike the marriage date in toFields.
            birthdaySpouse?.let {
                add(
                    QuestionnaireTableSubFieldType.BIRTH_DATE_SPOUSE.toField(
                        it,
                        "dd.MM.yyyy"
                    )
                )

            }
            liveTogether?.let {
                add(QuestionnaireTableSubFieldType.LIVE_TOGETHER.toField(it))
            }
            familyConnection?.let {
                add(QuestionnaireTableSubFieldType.FAMILY_CONNECTION.toField(it))
            }
        }
    }
}

/**
 * Returns true only when familyStatus is exactly 133L. A null status compares unequal, so it gives
 * false.
 */
fun MortgageFamilyStatus.isMarried(): Boolean = familyStatus == 133L
