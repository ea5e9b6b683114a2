/*
 * Builds one DocumentsBlockElement for each required document type, sorted by type name. Each
 * block gathers the loaded documents whose typeId matches the type's docId, newest upload first,
 * and every block is flagged as mortgage-online.
 */
package com.veltario.client.data.network.tickets.documents

import com.core.models.data.ticket.documents.LoadedDocument
import com.core.models.data.ticket.documents.NeedDocumentResponse
import com.core.stuffs.numbers.isNullOrZero
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

class DocumentDataToViewMortgageOnlineMapper {

    fun transform(from: Pair<List<LoadedDocument>, List<NeedDocumentResponse>>): List<DocumentsBlockElement> {
        // A type with a null docId matches no document, because a Long never equals null, so it
        // gets docId 0 and an empty list. isLoaded is true only when at least one document
        // matched.
        return from.second.sortedBy { it.name }.map { needType ->
            val docs = from.first.filter { document -> document.typeId.toLong() == needType.docId?.toLong() }
                .map { it.toUi() }.sortedByDescending { it.dateUpload }
            DocumentsBlockElement(
                docId = needType.docId?.toLong() ?: 0L,
                title = needType.name.orEmpty(),
                isLoaded = !docs.size.isNullOrZero(),
                documents = docs,
                isMortgageOnline = true
            )
        }
    }
}
