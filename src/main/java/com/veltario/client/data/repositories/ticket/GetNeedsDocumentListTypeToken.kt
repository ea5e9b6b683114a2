/*
 * Subclassing keeps Single<List<NeedsDocumentMortgageOnlineResponse>> readable at runtime;
 * NeedsDocumentToDomain converts each element.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.ticket.documents.NeedsDocumentMortgageOnlineResponse

import io.reactivex.Single

import network.types.TypeToken

class GetNeedsDocumentListTypeToken : TypeToken<Single<List<NeedsDocumentMortgageOnlineResponse>>>()
