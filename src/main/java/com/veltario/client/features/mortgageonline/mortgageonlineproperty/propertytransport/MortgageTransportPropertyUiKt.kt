/*
 * Maps a stored transport property into its UI form. It resolves the type id against the
 * transport-type catalog and turns each nullable field into an editable string. The same editable
 * flag sets isRequiredEnabled on every field.
 */
@file:JvmName("MortgageTransportPropertyUiKt")

package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.property.transport.MortgageTransportProperty
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

fun MortgageTransportProperty.toUi(
    mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor, editable: Boolean
) : MortgageTransportPropertyUi {
    // typeId is converted with toLong before the lookup. If typeId is null, or the catalog returns
    // nothing for the id, transportTypeCatalog stays null and is still passed to valueOf.
    val transportTypeCatalog = typeId?.let {
        mortgageOnlineCatalogsInteractor.getCatalogValueById(
            QuestionnaireTableSubFieldType.TRANSPORT_TYPE.catalogId, it.toLong()
        )?.toUi()
    }
    // A null string field becomes an empty string, and numeric fields are rendered with toString,
    // so a yearOfIssue of 2015 shows as "2015".
    return MortgageTransportPropertyUi(
        transportType = QuestionnaireFieldUi.CatalogValue.valueOf(
            value = transportTypeCatalog,
            isRequiredEnabled = editable
        ),
        brand = QuestionnaireFieldUi.Editable(
            value = brand ?: "", isRequiredEnabled = editable
        ),
        model = QuestionnaireFieldUi.Editable(
            value = model ?: "", isRequiredEnabled = editable
        ),
        yearOfIssue = QuestionnaireFieldUi.Editable(
            value = yearOfIssue?.toString() ?: "", isRequiredEnabled = editable
        ),
        acquisitionYear = QuestionnaireFieldUi.Editable(
            value = acquisitionYear?.toString() ?: "", isRequiredEnabled = editable
        ),
        registrationNumber = QuestionnaireFieldUi.Editable(
            value = registrationNumber ?: "", isRequiredEnabled = editable
        ),
        marketValue = QuestionnaireFieldUi.Editable(
            value = marketValue?.toString() ?: "", isRequiredEnabled = editable
        )
    )
}
