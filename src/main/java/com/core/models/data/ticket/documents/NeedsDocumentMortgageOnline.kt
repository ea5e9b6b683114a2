/*
 * Holds an anketa id and its needed documents, built by NeedsDocumentMortgageOnlineResponse.
 */
package com.core.models.data.ticket.documents

class NeedsDocumentMortgageOnline(
        val anketaId: Long?,
        val documents: List<NeedDocumentResponse>
)
