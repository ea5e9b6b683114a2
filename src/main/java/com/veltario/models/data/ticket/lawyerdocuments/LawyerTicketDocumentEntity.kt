/*
 * ObjectBox entity for a lawyer ticket document: a name plus main and preliminary flags, read
 * through getters.
 */
package com.veltario.models.data.ticket.lawyerdocuments

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class LawyerTicketDocumentEntity(
    @Id
    private var id: Long = 0,
    private val name: String,
    private val isMainDoc: Boolean,
    private val isPreliminaryDoc: Boolean
) {

    fun getId(): Long {
        return id
    }

    /**
     * Only the id can change after construction; the name and both flags are fixed.
     */
    fun setId(id: Long) {
        this.id = id
    }

    fun getName(): String {
        return name
    }

    fun isMainDoc(): Boolean {
        return isMainDoc
    }

    fun isPreliminaryDoc(): Boolean {
        return isPreliminaryDoc
    }
}
