/*
 * Holds the display values for one borrower. fullStatus reduces the five section statuses to one
 * overall status, and mortgageParams stays out of that summary.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower

import com.core.models.data.mortgageonline.borrower.BorrowerParamStatus
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType

class BorrowerQuestionnaireUi(
    val params: QuestionnaireParams.Content,
    val name: String,
    val relationshipWithBorrower: Boolean,
    val mortgageParams: BorrowerParamStatus?,
    val type: QuestionnaireType?,
    val personalData: BorrowerParamStatus?,
    val professionalCareer: BorrowerParamStatus?,
    val familyStatus: BorrowerParamStatus?,
    val property: BorrowerParamStatus?,
    val documents: BorrowerParamStatus?
) {
    /**
     * Null sections are dropped before the checks. For example [FILLED, PARTIALLY] gives
     * PARTIALLY, while [FILLED, NOT_FILLED] matches no branch and gives null. A case with all five
     * sections null also gives null.
     */
    fun fullStatus(): BorrowerParamStatus? = listOfNotNull(
        personalData, professionalCareer, familyStatus, property, documents
    ).run {
        when {
            isEmpty() -> null
            all { it == BorrowerParamStatus.FILLED } -> BorrowerParamStatus.FILLED
            all { it == BorrowerParamStatus.NOT_FILLED } -> BorrowerParamStatus.NOT_FILLED
            any { it == BorrowerParamStatus.PARTIALLY } -> BorrowerParamStatus.PARTIALLY
            else -> null
        }
    }
}
