/*
 * Turns a stored family-status section into FamilyStatusUi. Both catalog fields are looked up by
 * id through MortgageOnlineCatalogsInteractor, and a null or unmatched id becomes a null value.
 * The section state and the marriage-contract flag decide which fields get isRequiredEnabled. Null
 * booleans collapse to false, and missing text becomes an empty string.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.MortgageFamilyStatus
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

/**
 * Inside this function the locals shadow the receiver's familyStatus and socialStatus, so the raw
 * ids are reachable only through this.
 */
fun MortgageFamilyStatus.toUi(
    mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
): FamilyStatusUi {
    // Holds the resolved catalog entry, not the id; isMarried below must read this.familyStatus to
    // get the raw value.
    val familyStatus = familyStatus?.toLong()?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.FAMILY_STATUS_SPOUSE.catalogId,
            it,
        )?.toUi()
    }
    // Same lookup as above, against the SOCIAL_STATUS catalog.
    val socialStatus = socialStatus?.toLong()?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireFieldType.SOCIAL_STATUS.catalogId,
            it,
        )?.toUi()
    }
    // False only for EMPTY, e.g. an EMPTY section gets isRequiredEnabled false on every field
    // where it is passed.
    val isEnabled = state !in listOf(QuestionnaireSectionState.EMPTY)
    // Null counts as no contract; when true, the first and second spouse names lose
    // isRequiredEnabled while amountChildren still follows isEnabled.
    val wasMarriageContract = wasMarriageContract == true
    // Only familyStatus receives isEnabled; socialStatus is built without it, and each clear
    // button shows only when its date is non-null.
    return FamilyStatusUi(
        familyStatus = QuestionnaireFieldUi.CatalogValue.valueOf(
            familyStatus,
            isEnabled,
        ),
        wasMarriageContract = wasMarriageContract,
        dateOfMarrige = QuestionnaireFieldUi.DateValue.valueOf(dateOfMarrige),
        firstNameSpouse = QuestionnaireFieldUi.Editable(
            value = firstNameSpouse ?: "",
            isRequiredEnabled = isEnabled && !wasMarriageContract,
        ),
        secondNameSpouse = QuestionnaireFieldUi.Editable(
            value = secondNameSpouse ?: "",
            isRequiredEnabled = isEnabled && !wasMarriageContract,
        ),
        patronymicSpouse = QuestionnaireFieldUi.Editable(
            value = patronymicSpouse ?: "",
        ),
        birthdaySpouse = QuestionnaireFieldUi.DateValue.valueOf(birthdaySpouse),
        socialStatus = QuestionnaireFieldUi.CatalogValue.valueOf(socialStatus),
        liveTogether = liveTogether == true,
        takeIntoSpouseIncome = takeIntoSpouseIncome == true,
        amountChildren = QuestionnaireFieldUi.Editable(
            value = amountChildren ?: "",
            isRequiredEnabled = isEnabled,
        ),
        minorChildren = QuestionnaireFieldUi.Editable(
            value = minorChildren?.toString() ?: "",
        ),
        // compared against the raw catalog value ids, not the resolved catalog entries
        isMarried = this.familyStatus == 133L,
        haveWorks = this.socialStatus == 4444L,
        showDateOfMarrigeClearButton = dateOfMarrige != null,
        showBirthdaySpouseClearButton = birthdaySpouse != null,
    )
}
