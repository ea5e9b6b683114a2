/*
 * Turns the MortgageParams domain values into display models for the mortgage parameters form. The
 * estate type becomes a localized string, the social program id becomes the title of a cached
 * special program, and the numeric values become text. One flag, derived from the section state,
 * is handed to the estate type field and to each editable field.
 */
package com.veltario.client.features.mortgageonline.params

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.params.MortgageParams
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor

data class MortgageParamsOnlineUi(
    val estateType: QuestionnaireFieldUi.Selectable,
    val socialProgram: QuestionnaireFieldUi.Selectable,
    val cost: QuestionnaireFieldUi.Editable<String>,
    val initialSum: QuestionnaireFieldUi.Editable<String>,
    val creditTerm: QuestionnaireFieldUi.Editable<String>,
)


fun MortgageParams.toUi(specialProgramsInteractor: SpecialProgramsInteractor, resourceManager: ResourceManager): MortgageParamsOnlineUi {
    val estateType = estateType?.stringRes?.let(resourceManager::getString)
    /**
     * Only the interactor's cached list is searched, so a null id or an id with no cached match
     * leaves the title null.
     */
    val socialProgram = socialProgramId?.toLong()?.let { id -> specialProgramsInteractor.getFromCache().find { it.id == id } }?.title
    /**
     * This is true for every section state except EMPTY. For example, a section in any filled
     * state yields true and an EMPTY one yields false.
     */
    val readOnly = listOf(QuestionnaireSectionState.EMPTY).contains(state).not()

    /**
     * Null values become empty strings through orEmpty, so a null cost shows as "". The social
     * program field is built without the flag.
     */
    return MortgageParamsOnlineUi(
        estateType = QuestionnaireFieldUi.Selectable.valueOf(estateType, isRequiredEnabled = readOnly),
        socialProgram = QuestionnaireFieldUi.Selectable.valueOf(socialProgram),
        cost = QuestionnaireFieldUi.Editable(cost?.toString().orEmpty(), readOnly),
        initialSum = QuestionnaireFieldUi.Editable(initialSum?.toString().orEmpty(), readOnly),
        creditTerm = QuestionnaireFieldUi.Editable(term?.toString().orEmpty(), readOnly),
    )
}
