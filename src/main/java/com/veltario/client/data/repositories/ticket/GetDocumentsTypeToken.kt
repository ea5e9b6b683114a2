/*
 * Subclassing keeps Single<TicketDocumentResponse>, one object rather than a list, readable
 * despite erasure.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.ticket.documents.TicketDocumentResponse

import io.reactivex.Single

import network.types.TypeToken

class GetDocumentsTypeToken : TypeToken<Single<TicketDocumentResponse>>()
