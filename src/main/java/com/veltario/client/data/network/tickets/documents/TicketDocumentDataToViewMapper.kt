/*
 * Builds the documents screen blocks from the required types sorted by name, adding an "another"
 * type with id 0 when a loaded document has typeId 0. Each block holds its matching documents,
 * newest upload first, and is flagged as not mortgage-online.
 */
package com.veltario.client.data.network.tickets.documents

import com.core.models.data.ticket.documents.RequiredDocumentType
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

class TicketDocumentDataToViewMapper(
    private val resource: ResourceManager
) {

    fun transform(from: TicketDocuments): List<DocumentsBlockElement> {
        val containAnother = from.loadedDocuments.any { it.typeId == 0 }
        val allTypes = from.needDocuments.sortedBy { it.name }.toMutableList()
        if (containAnother) allTypes.add(RequiredDocumentType(0, resource.getString(R.string.shared_another), containAnother))
        // isLoaded comes from the type itself, not from the match count. The final stable sort
        // puts blocks that have documents first, so [A empty, B with files] becomes [B, A].
        return allTypes.map { needType ->
            DocumentsBlockElement(
                docId = needType.id,
                title = needType.name,
                isLoaded = needType.isLoaded,
                documents = from.loadedDocuments.filter { it.typeId.toLong() == needType.id }
                    .map { it.toUi() }.sortedByDescending { it.dateUpload },
                isMortgageOnline = false
            )
        }.sortedBy { it.documents.isEmpty() }
    }

}
