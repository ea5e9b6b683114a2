/*
 * Describes one real-estate row of the borrower's property table, where every column is nullable
 * until it is filled in. It yields a preview cell only when both the item number and the table id
 * are present. That cell is labelled with the catalog name of the estate type, or with a numbered
 * fallback string when the name is missing. It also turns whichever columns are set into
 * questionnaire fields.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.property.estate

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.stuffs.resources.ResourceManager
import com.veltario.mortgageonline.R
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

data class MortgageEstateProperty(
    val tableId: Long? = null,
    private val itemNumber: Int? = null,
    val typeId: Long? = null,
    val address: String? = null,
    val propertyTypeId: Long? = null,
    val basisOfOwnershipId: Long? = null,
    val square: Int? = null,
    val roomsCount: Int? = null,
    val cost: Long? = null,
    val acquisitionYear: Int? = null
) {

    fun toPreviewUi(
        resourceManager: ResourceManager,
        catalogsInteractor: MortgageOnlineCatalogsInteractor
    ): PropertyCellViewItem? {
        // The local copies narrow both values to non-null; returning null here is what makes
        // MortgageProperty.toUi drop this row.
        val itemNumber = itemNumber
            ?: return null
        val tableId = tableId
            ?: return null

        // Catalog name of the estate type, or a numbered placeholder when it is unknown
        val type = typeId?.let {
            // The fallback applies both when typeId is null and when the catalog has no matching
            // value. For example, typeId 7 with no catalog entry and itemNumber 2 gives
            // mortgage_online_estate_count formatted with 2.
            catalogsInteractor.getCatalogValueById(QuestionnaireTableSubFieldType.ESTATE_TYPE.catalogId, it)?.value
        } ?: resourceManager.getString(
            R.string.mortgage_online_estate_count,
            itemNumber
        )

        // idObject carries the item number, not the table id.
        return PropertyCellViewItem(
            idObject = itemNumber,
            tableId = tableId,
            text = type,
            isPropertyEstate = true
        )
    }

    /**
     * Emits only the non-null columns, in a fixed order and each tagged with its ESTATE_* subfield
     * type. An empty row yields an empty list, and tableId and itemNumber are never emitted.
     */
    fun toFields(): List<QuestionnaireField> {
        return arrayListOf<QuestionnaireField>().apply {
            if (typeId != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_TYPE.toField(typeId))
            }
            if (address != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_ADDRESS.toField(address))
            }
            if (propertyTypeId != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_PROPERTY_TYPE.toField(propertyTypeId))
            }
            if (basisOfOwnershipId != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_BASIS_OF_OWNERSHIP.toField(basisOfOwnershipId))
            }
            if (square != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_SQUARE.toField(square))
            }
            if (roomsCount != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_ROOMS_COUNT.toField(roomsCount))
            }
            if (cost != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_COST.toField(cost))
            }
            if (acquisitionYear != null) {
                add(QuestionnaireTableSubFieldType.ESTATE_ACQUISITION_YEAR.toField(acquisitionYear))
            }
        }
    }
}
