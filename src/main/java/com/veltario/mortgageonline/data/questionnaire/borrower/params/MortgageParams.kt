/*
 * Turns the mortgage parameters a borrower entered into questionnaire fields. toFields adds the
 * amount and term fields that are present. It then appends the purpose, estate and program fields
 * built by toField. toField resolves the social program from its catalog id and picks a purpose id
 * through combineWithSocialProgram. The state property is not read by any of this conversion.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.params

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState

data class MortgageParams(
    val estateType: MortgageEstateType? = null,
    val socialProgramId: Long? = null,
    val cost: Long? = null,
    val initialSum: Long? = null,
    val term: Int? = null,
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
) {
    /**
     * Fields come out in a fixed order: cost, initial sum, term, then the purpose, estate and
     * program group; a null parameter adds no field instead of an empty one.
     */
    fun toFields() =
        mutableListOf<QuestionnaireField>().apply {
            if (cost != null)
                add(QuestionnaireFieldType.ESTATE_COST.toField(cost))

            if (initialSum != null)
                add(QuestionnaireFieldType.INITIAL_SUM.toField(initialSum))

            if (term != null)
                // The term is held in years but sent in months, e.g. 25 becomes 300.
                add(
                    QuestionnaireFieldType.MORTGAGE_TERM.toField(
                        convertTermFromYearToMonth(term)
                    )
                )

            addAll(
                toField(
                    estateType = estateType,
                    socialProgramId = socialProgramId
                )
            )
        }

    /**
     * A null socialProgramId never matches, because every catalogId is a non-null Long, so the
     * lookup yields null just as an unknown id does.
     */
    private fun toField(estateType: MortgageEstateType?, socialProgramId: Long?) =
        QuestionnaireSocialProgram.values().find { it.catalogId == socialProgramId }.let { socialProgram ->
            val combinedId =
                estateType?.combineWithSocialProgram(
                    socialProgram = socialProgram
                )

            // A known program sends its programId, e.g. catalog id 6 sends 7789936; an id with no
            // enum entry is passed through as the program id unchanged.
            val programId = socialProgram?.programId ?: socialProgramId

            // listOfNotNull drops each missing entry, but MORTGAGE_PURPOSE_NEW is always added
            // with a constant, so this list is never empty.
            listOfNotNull(
                QuestionnaireFieldType.MORTGAGE_PURPOSE_NEW.toField(7789808),
                combinedId?.let { QuestionnaireFieldType.MORTGAGE_PURPOSE.toField(combinedId) },
                estateType?.questionnaireClassId?.let { QuestionnaireFieldType.ESTATE_CLASS.toField(it) },
                estateType?.questionnaireTypeId?.let { QuestionnaireFieldType.ESTATE_TYPE_NEW.toField(it) },
                programId?.let { QuestionnaireFieldType.SOCIAL_PROGRAM.toField(it) }
            )
        }

    /**
     * Uses the program's purposeId only for the estate types that program covers; every other type
     * falls back to its own questionnairePurposeId. The when covers every enum constant, so a new
     * program needs its own branch here.
     */
    private fun MortgageEstateType.combineWithSocialProgram(socialProgram: QuestionnaireSocialProgram?) =
        when (socialProgram) {
            null -> {
                when (this) {
                    // With no program, NEWHOUSE still uses the STATE_SUPPORT_2020 purpose id
                    // 4336249.
                    MortgageEstateType.NEWHOUSE -> QuestionnaireSocialProgram.STATE_SUPPORT_2020.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            QuestionnaireSocialProgram.IT_MORTGAGE -> {
                when (this) {
                    MortgageEstateType.COTTAGE,
                    MortgageEstateType.NEWHOUSE -> socialProgram.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            QuestionnaireSocialProgram.MILITARY_MORTGAGE -> {
                when (this) {
                    MortgageEstateType.NEWHOUSE,
                    MortgageEstateType.COTTAGE,
                    MortgageEstateType.REALTY -> socialProgram.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            QuestionnaireSocialProgram.FAR_EASTERN_MORTGAGE -> {
                when (this) {
                    MortgageEstateType.NEWHOUSE,
                    MortgageEstateType.COTTAGE,
                    MortgageEstateType.REALTY -> socialProgram.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            QuestionnaireSocialProgram.FAMILY_MORTGAGE -> {
                when (this) {
                    MortgageEstateType.COTTAGE,
                    MortgageEstateType.NEWHOUSE -> socialProgram.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            QuestionnaireSocialProgram.RURAL_MORTGAGE -> {
                when (this) {
                    // Rural program plus NEWHOUSE also maps to the STATE_SUPPORT_2020 purpose id,
                    // while COTTAGE gets the rural purpose id 5204777.
                    MortgageEstateType.NEWHOUSE -> QuestionnaireSocialProgram.STATE_SUPPORT_2020.purposeId
                    MortgageEstateType.COTTAGE -> socialProgram.purposeId
                    else -> this.questionnairePurposeId
                }
            }
            // Unlike the no-program case, choosing this program explicitly gives even NEWHOUSE its
            // own estate purpose id.
            QuestionnaireSocialProgram.STATE_SUPPORT_2020 -> {
                this.questionnairePurposeId
            }
        }

    private fun convertTermFromYearToMonth(term: Int) = term * 12

    companion object
}
