/*
 * Holds the data for one documents block; the five-argument constructor sets isRequired from
 * docId, so docId 2 gives true and docId 5 gives false.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import com.core.models.data.ticket.documents.LoadedDocumentUi

class DocumentsBlockElement(
    val docId: Long,
    val title: String,
    val isLoaded: Boolean,
    val documents: List<LoadedDocumentUi>,
    val isMortgageOnline: Boolean, val isRequired: Boolean
) {
    // Documents with ids 2 and 59 are treated as required
    constructor(
        docId: Long,
        title: String,
        isLoaded: Boolean,
        documents: List<LoadedDocumentUi>,
        isMortgageOnline: Boolean
    ) : this(docId, title, isLoaded, documents, isMortgageOnline, listOf(2L, 59L).contains(docId))
}
