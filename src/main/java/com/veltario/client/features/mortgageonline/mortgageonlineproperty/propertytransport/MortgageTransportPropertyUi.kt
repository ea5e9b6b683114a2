/*
 * Holds one transport property as questionnaire fields for the UI: a catalog-backed transport type
 * plus six free-text fields, with the years and the market value also kept as strings.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi

class MortgageTransportPropertyUi(
    val transportType: QuestionnaireFieldUi.CatalogValue,
    val brand: QuestionnaireFieldUi.Editable<String>,
    val model: QuestionnaireFieldUi.Editable<String>,
    val yearOfIssue: QuestionnaireFieldUi.Editable<String>,
    val acquisitionYear: QuestionnaireFieldUi.Editable<String>,
    val registrationNumber: QuestionnaireFieldUi.Editable<String>,
    val marketValue: QuestionnaireFieldUi.Editable<String>,
)
