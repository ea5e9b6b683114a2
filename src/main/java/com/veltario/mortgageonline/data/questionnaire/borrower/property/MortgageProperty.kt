/*
 * Holds a borrower's real-estate and transport records, plus the section's fill state, and turns
 * them into preview cells for display. It can also look up one record by its table id. Each list
 * is converted on its own, and the section state is not passed to the UI model.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.property

import com.core.stuffs.resources.ResourceManager
import com.veltario.mortgageonline.data.questionnaire.borrower.property.estate.MortgageEstateProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.property.transport.MortgageTransportProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor

data class MortgageProperty(
    val estates: List<MortgageEstateProperty> = arrayListOf(),
    val transport: List<MortgageTransportProperty> = arrayListOf(),
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
) {

    fun toUi(
        resourceManager: ResourceManager,
        mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor
    ): MortgagePropertyUi {
        // mapNotNull drops every record whose preview is null; for estates, that means any record
        // missing its item number or its table id.
        val estatesViewItems = estates
            .mapNotNull { it.toPreviewUi(resourceManager, mortgageOnlineCatalogsInteractor) }

        val transportViewItems = transport
            .mapNotNull { it.toPreviewUi(resourceManager, mortgageOnlineCatalogsInteractor) }

        return MortgagePropertyUi(estatesViewItems, transportViewItems)
    }

    /**
     * Returns the first match, so duplicate ids resolve to the earliest estate; a null argument
     * matches an estate whose tableId is also null.
     */
    fun findEstateByTableId(tableId: Long?): MortgageEstateProperty? {
        return estates.firstOrNull { it.tableId == tableId }
    }

    fun findTransportByTableId(tableId: Long?): MortgageTransportProperty? {
        return transport.firstOrNull { it.tableId == tableId }
    }
}
