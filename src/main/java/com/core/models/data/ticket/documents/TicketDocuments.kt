/*
 * Holds a ticket's document counts and lists, built from TicketDocumentResponse and saved through
 * toDb as TicketDocumentsEntity.
 */
package com.core.models.data.ticket.documents

import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity

data class TicketDocuments(
        val needLoadCount: Int,
        val loadedCount: Int,
        val loadedDocuments: List<LoadedDocument>,
        val needDocuments: List<RequiredDocumentType>
) {
    /**
     * The caller supplies the id, because this object carries none.
     */
    fun toDb(id: Long): TicketDocumentsEntity = TicketDocumentsEntity(
            id = id,
            needLoadCount = needLoadCount,
            loadedCount = loadedCount,
            loadedDocuments = loadedDocuments,
            needDocuments = needDocuments
    )

    /**
     * Checks only the loaded documents, so a ticket with needed documents but none loaded still
     * counts as empty.
     */
    fun isDocumentsEmpty() = loadedDocuments.isEmpty()

    /**
     * True when any loaded document has this type id, and false for an empty list.
     */
    fun hasDocumentWithType(typeId: Int): Boolean {
        return loadedDocuments.any { it.typeId == typeId }
    }
}
