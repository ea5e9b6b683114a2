/*
 * Turns ticket documents into display groups and into a list of selectable types. Both add an
 * extra type with id 0 and the shared "another" name whenever any uploaded document has type id 0.
 */
package com.veltario.client.features.tickets.detail.documents

import com.core.models.data.ticket.documents.RequiredDocumentType
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TypeDocument
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement

fun TicketDocuments.toUi(resourceManager: ResourceManager): List<DocumentsBlockElement> {
    // Documents with type id 0 belong to the "another" group
    val isAnotherType = loadedDocuments.any { it.typeId == 0 }
    val types = needDocuments.sortedBy { it.name }
        .toMutableList()
        .apply {
            // The extra group goes after the name-sorted required types and is marked loaded,
            // since isAnotherType is always true inside this branch.
            if (isAnotherType) add(RequiredDocumentType(0, resourceManager.getString(R.string.shared_another), isAnotherType))
        }
    return types.map { type ->
        val documentsUi = loadedDocuments
            .filter { it.typeId.toLong() == type.id }
            .map { it.toUi() }
            .sortedByDescending { it.dateUpload }
        DocumentsBlockElement(type.id, type.name, type.isLoaded, documentsUi, false)
    }.sortedBy { it.documents.isEmpty() }
}

fun TicketDocuments.toDocumentsType(resourceManager: ResourceManager): List<TypeDocument> {
    val isAnotherType = loadedDocuments.any { it.typeId == 0 }
    return needDocuments.map { TypeDocument(it.id, it.name) }
        .run { if (isAnotherType) this.plus(TypeDocument(0, resourceManager.getString(R.string.shared_another)))
        else this }
}
