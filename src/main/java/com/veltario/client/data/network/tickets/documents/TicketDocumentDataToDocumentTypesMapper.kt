/*
 * Lists the required document types as TypeDocument values in their given order. A type with id 0
 * and the shared "another" string is appended only when some loaded document has typeId 0.
 */
package com.veltario.client.data.network.tickets.documents

import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TypeDocument

class TicketDocumentDataToDocumentTypesMapper(
    private val resource: ResourceManager
) {
    fun transform(from: TicketDocuments): List<TypeDocument>{
        val containAnother = from.loadedDocuments.any { it.typeId == 0 }
        return from.needDocuments.map { TypeDocument(it.id, it.name) }
            .let { if(containAnother) it + TypeDocument(0, resource.getString(R.string.shared_another)) else it }
    }
}
