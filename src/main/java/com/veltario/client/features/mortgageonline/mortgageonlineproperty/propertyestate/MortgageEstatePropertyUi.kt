/*
 * Holds display state for one estate entry: three catalog choices and five text fields, each a
 * QuestionnaireFieldUi wrapper. MortgageEstateProperty.toUi builds it, and PropertyEstateView's
 * setCommonFields and setCustomFields receive it.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi

class MortgageEstatePropertyUi(
    val estateType: QuestionnaireFieldUi.CatalogValue,
    val address: QuestionnaireFieldUi.Editable<String>,
    val propertyType: QuestionnaireFieldUi.CatalogValue,
    val basisOfOwnership: QuestionnaireFieldUi.CatalogValue,
    val square: QuestionnaireFieldUi.Editable<String>,
    val roomsCount: QuestionnaireFieldUi.Editable<String>,
    val cost: QuestionnaireFieldUi.Editable<String>,
    val acquisitionYear: QuestionnaireFieldUi.Editable<String>,
)
