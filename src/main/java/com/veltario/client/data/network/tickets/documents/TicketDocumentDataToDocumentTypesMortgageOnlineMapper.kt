/*
 * Turns each required document type into a TypeDocument and keeps their order, with no sorting and
 * no extra "another" entry. A null docId becomes 0 and a null name becomes an empty string.
 */
package com.veltario.client.data.network.tickets.documents

import com.core.models.data.ticket.documents.LoadedDocument
import com.core.models.data.ticket.documents.NeedDocumentResponse
import com.veltario.client.buisness.tickets.TypeDocument

class TicketDocumentDataToDocumentTypesMortgageOnlineMapper() {

    fun transform(from: Pair<List<LoadedDocument>, List<NeedDocumentResponse>>): List<TypeDocument>{
       return from.second.map{
            TypeDocument(
                id = it.docId?.toLong() ?: 0L,
                name = it.name.orEmpty(),
            )
        }
    }
}
