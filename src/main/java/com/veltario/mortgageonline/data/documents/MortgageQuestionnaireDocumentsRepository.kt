/*
 * Loads a ticket's documents over HTTP with the no-cache header and the "profile" expansion, then
 * maps them to the domain model. Each successful load is written to an ObjectBox box under that
 * ticket id, and getFromCache reads that stored copy back.
 */
package com.veltario.mortgageonline.data.documents

import com.core.models.data.ticket.documents.TicketDocumentResponse
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.data.ticket.documents.entity.TicketDocumentsEntity
import com.core.models.di.TicketDocumentsBox
import com.core.stuffs.network.WithBuilder
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.HeadersBuilders
import network.dsl.QueriesBuilders
import network.types.TypeToken

class MortgageQuestionnaireDocumentsRepository(private val http: Http, @TicketDocumentsBox private val box: Box<TicketDocumentsEntity>) {
    fun get(ticketId: Long): Single<TicketDocuments> {
        return this.http.get<Single<TicketDocumentResponse>>("v1/documents/$ticketId/ticket", null, (object : TypeToken<Single<TicketDocumentResponse>>() {}).type) {
            with(HeadersBuilders(this)) {
                "Cache-Control" to "no-cache"
            }
            with(QueriesBuilders(this)) {
                "with" to WithBuilder().apply {
                    just("profile")
                }.build()
            }
        }.map { it.toDomain() }.doOnSuccess { this.put(it, ticketId) }
    }

    fun getFromCache(ticketId: Long): Single<TicketDocuments> {
        // If the box holds nothing for this id, the callable yields null and the Single errors
        // instead of emitting.
        return Single.fromCallable { this.box.get(ticketId) }.map { it.toDomain() }
    }

    private fun put(documents: TicketDocuments, ticketId: Long): Long {
        return this.box.put(documents.toDb(ticketId))
    }
}
