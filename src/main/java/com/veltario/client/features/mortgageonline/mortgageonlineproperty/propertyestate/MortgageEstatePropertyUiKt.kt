/*
 * Converts a stored MortgageEstateProperty into MortgageEstatePropertyUi. Each of the three id
 * fields is looked up in its own catalog through MortgageOnlineCatalogsInteractor and then wrapped
 * as a CatalogValue. The numeric and text fields become Editable strings. The same editable flag
 * goes to all eight fields, so one call yields a form that is either wholly editable or wholly
 * not.
 */
@file:JvmName("MortgageEstatePropertyUiKt")

package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.veltario.client.features.mortgageonline.data.QuestionnaireFieldUi
import com.veltario.mortgageonline.data.questionnaire.borrower.property.estate.MortgageEstateProperty
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

/**
 * The interactor is passed in because the catalog lookups run here, one per catalog field, every
 * time the conversion is made.
 */
fun MortgageEstateProperty.toUi(
    mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    editable: Boolean
) = MortgageEstatePropertyUi(
    estateType = typeId?.toLong()
        ?.let {
            // A null typeId skips the lookup, so no catalog call is made and null flows on. A
            // present id is widened to Long and looked up in the estate-type catalog.
            mortgageOnlineCatalogsInteractor.getCatalogValueById(
                QuestionnaireTableSubFieldType.ESTATE_TYPE.catalogId, it
            )
        }?.toUi().let {
            // This is a plain let, not ?.let: a null from a missing id or an empty lookup result
            // still reaches valueOf, so this field is built in every case.
            QuestionnaireFieldUi.CatalogValue.valueOf(it, editable)
        },
    address = QuestionnaireFieldUi.Editable(
        value = this.address ?: "",
        isRequiredEnabled = editable
    ),
    propertyType = propertyTypeId?.toLong()
        ?.let {
            // This follows the same path as estateType but uses the property-type catalog id.
            // Passing the wrong catalog id would resolve the same number against a different list.
            mortgageOnlineCatalogsInteractor.getCatalogValueById(
                QuestionnaireTableSubFieldType.ESTATE_PROPERTY_TYPE.catalogId,
                it
            )
        }?.toUi().let {
            QuestionnaireFieldUi.CatalogValue.valueOf(it, editable)
        },
    basisOfOwnership = basisOfOwnershipId?.toLong()
        ?.let {
            // Basis of ownership follows the same path. The Editable fields below turn null into
            // an empty string, so an absent value and a blank input look alike; for example, a
            // null roomsCount shows as "".
            mortgageOnlineCatalogsInteractor.getCatalogValueById(
                QuestionnaireTableSubFieldType.ESTATE_BASIS_OF_OWNERSHIP.catalogId,
                it
            )
        }?.toUi().let {
            QuestionnaireFieldUi.CatalogValue.valueOf(it, editable)
        },
    square = QuestionnaireFieldUi.Editable(
        value = square?.toString() ?: "",
        isRequiredEnabled = editable
    ),
    roomsCount = QuestionnaireFieldUi.Editable(
        value = roomsCount?.toString() ?: "",
        isRequiredEnabled = editable
    ),
    cost = QuestionnaireFieldUi.Editable(
        value = cost?.toString() ?: "",
        isRequiredEnabled = editable
    ),
    acquisitionYear = QuestionnaireFieldUi.Editable(
        value = acquisitionYear?.toString() ?: "",
        isRequiredEnabled = editable
    ),
)
