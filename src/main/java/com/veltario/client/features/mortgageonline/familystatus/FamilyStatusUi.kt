/*
 * Holds the ready-to-render state of the family-status section. Catalog, date and text fields are
 * wrapped in QuestionnaireFieldUi, and switches are plain booleans. isMarried, haveWorks and both
 * clear-button flags are not user input; toUi derives them from the raw section.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi

data class FamilyStatusUi(
    val familyStatus: QuestionnaireFieldUi.CatalogValue,
    val wasMarriageContract: Boolean,
    val dateOfMarrige: QuestionnaireFieldUi.DateValue,
    val firstNameSpouse: QuestionnaireFieldUi.Editable<String>,
    val secondNameSpouse: QuestionnaireFieldUi.Editable<String>,
    val patronymicSpouse: QuestionnaireFieldUi.Editable<String>,
    val birthdaySpouse: QuestionnaireFieldUi.DateValue,
    val socialStatus: QuestionnaireFieldUi.CatalogValue,
    val liveTogether: Boolean,
    val takeIntoSpouseIncome: Boolean,
    val amountChildren: QuestionnaireFieldUi.Editable<String>,
    val minorChildren: QuestionnaireFieldUi.Editable<String>,
    val isMarried: Boolean,
    val haveWorks: Boolean,
    val showDateOfMarrigeClearButton: Boolean,
    val showBirthdaySpouseClearButton: Boolean,
)
