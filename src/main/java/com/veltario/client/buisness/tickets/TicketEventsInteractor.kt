/*
 * Forwards feedback tracking calls to TicketEventsRepository. Only clearAll is wrapped: it defers
 * clear() until the returned Completable is subscribed and reports any thrown exception as an
 * error.
 */
package com.veltario.client.buisness.tickets

import com.veltario.client.data.repositories.ticket.TicketEventsRepository
import io.reactivex.Completable

class TicketEventsInteractor(private val ticketEventsRepository: TicketEventsRepository) {

    fun getTicketFeedbackIds() = ticketEventsRepository.getTicketFeedbackIds()

    fun feedbackSent(id: Long) = ticketEventsRepository.saveFeedbackSentTicket(id)

    fun clearAll() : Completable =
            Completable.fromAction { ticketEventsRepository.clear() }
}
