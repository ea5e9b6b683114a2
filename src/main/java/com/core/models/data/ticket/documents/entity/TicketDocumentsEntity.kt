/*
 * Stores a ticket's document counts and lists as an ObjectBox entity and maps them to
 * TicketDocuments; both lists are typed as Any.
 */
package com.core.models.data.ticket.documents.entity

import com.core.models.data.ticket.documents.LoadedDocument
import com.core.models.data.ticket.documents.RequiredDocumentType
import com.core.models.data.ticket.documents.TicketDocuments
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

//Локальное хранение документов после загрузки документов
@Entity
class TicketDocumentsEntity(

    @Id(assignable = true)
    var id: Long = 0,

    val needLoadCount: Int,

    val loadedCount: Int,

    val loadedDocuments: List<Any>,

    val needDocuments: List<Any>

) {
    /**
     * Elements of other types are silently dropped, while both counts are copied as stored, not
     * recounted from the filtered lists.
     */
    fun toDomain() = TicketDocuments(
        needLoadCount = needLoadCount,
        loadedCount = loadedCount,
        loadedDocuments = loadedDocuments.filterIsInstance<LoadedDocument>(),
        needDocuments = needDocuments.filterIsInstance<RequiredDocumentType>()
    )
}
