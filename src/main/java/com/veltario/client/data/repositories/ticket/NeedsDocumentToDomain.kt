package com.veltario.client.data.repositories.ticket

import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnline
import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnlineResponse

internal object NeedsDocumentToDomain : (NeedsDocumentMortgageOnlineResponse) -> NeedsDocumentMortgageOnline {

    /**
     * Stateless, so one shared instance can convert every response element.
     */
    override fun invoke(it: NeedsDocumentMortgageOnlineResponse): NeedsDocumentMortgageOnline = it.toDomain()

}
