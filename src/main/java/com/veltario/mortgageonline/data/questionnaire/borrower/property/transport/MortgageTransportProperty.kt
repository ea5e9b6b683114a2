/*
 * Describes one vehicle entry in a borrower's property table and converts it in two ways: into a
 * preview cell for the property list, titled by its catalog type when that is known, and into
 * questionnaire fields for the values that are filled in. Every property is optional, and each
 * conversion skips what is null.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.property.transport

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.stuffs.resources.ResourceManager
import com.veltario.mortgageonline.R
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

data class MortgageTransportProperty(
    val tableId: Long? = null,
    private val itemNumber: Int? = null,
    val typeId: Long? = null,
    val brand: String? = null,
    val model: String? = null,
    val yearOfIssue: Int? = null,
    val acquisitionYear: Int? = null,
    val registrationNumber: String? = null,
    val marketValue: Long? = null
) {
    /**
     * Returns null when itemNumber or tableId is null, and itemNumber becomes the cell's idObject.
     */
    fun toPreviewUi(
        resourceManager: ResourceManager,
        mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
    ): PropertyCellViewItem? {
        return itemNumber?.let { number ->
            ((typeId?.let {
                // The type name comes from the transport type catalog. If typeId is null or the
                // catalog has no value for it, the title falls back to the count string formatted
                // with itemNumber, so item 2 gets the count title for 2.
                mortgageOnlineCatalogsInteractor.getCatalogValueById(
                    QuestionnaireTableSubFieldType.TRANSPORT_TYPE.catalogId,
                    it
                )?.value
            })?.let { type ->
                resourceManager.getString(R.string.mortgage_online_transport_type, type)
            } ?: resourceManager.getString(
                R.string.mortgage_online_transport_count,
                itemNumber
            )).let { title ->
                tableId?.let {
                    // isPropertyEstate is false for every transport cell.
                    PropertyCellViewItem(
                        idObject = number,
                        tableId = it,
                        text = title,
                        isPropertyEstate = false
                    )
                }
            }
        }
    }

    /**
     * Adds one field for each non-null property, in constructor order. tableId and itemNumber are
     * never emitted, and if every other value is null the list is empty.
     */
    fun toFields(): List<QuestionnaireField> {
        val fields = arrayListOf<QuestionnaireField>()
        typeId?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_TYPE.toField(it)
        }
        brand?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_BRAND.toField(it)
        }
        model?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_MODEL.toField(it)
        }
        yearOfIssue?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_YEAR_OF_ISSUE.toField(it)
        }
        acquisitionYear?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_ACQUISITION_YEAR.toField(it)
        }
        registrationNumber?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_REGISTRATION_NUMBER.toField(it)
        }
        marketValue?.let {
            fields += QuestionnaireTableSubFieldType.TRANSPORT_MARKET_VALUE.toField(it)
        }

        return fields
    }
}
