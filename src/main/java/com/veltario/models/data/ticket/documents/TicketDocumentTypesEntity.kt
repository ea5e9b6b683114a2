/*
 * Defines an ObjectBox entity that keeps its types list in one string column through
 * DocumentTypeListConverter; equality, hashing and printing use the id and the list.
 */
package com.veltario.models.data.ticket.documents

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class TicketDocumentTypesEntity(
    @Id
    var id: Long = 0,
    @Convert(converter = DocumentTypeListConverter::class, dbType = String::class)
    val types: List<Any> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TicketDocumentTypesEntity

        if (id != other.id) return false
        // Lists are compared element by element, so the same types in another order make the
        // entities unequal.
        if (types != other.types) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + types.hashCode()
        return result
    }

    override fun toString(): String {
        return "TicketDocumentTypesEntity(id=$id, types=$types)"
    }
}
