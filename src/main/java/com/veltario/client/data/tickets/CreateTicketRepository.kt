/*
 * Sends ticket, omni ticket, appeal and booking requests through the injected Http client and
 * returns them as Rx Single or Completable. The ticket-creating calls use doOnSuccess to set the
 * evaluation banner flag in EvaluationRepository. Where a phone is known, they also store it in
 * KeyValueStorage under TICKET_PHONE. observeTicketPhone and ticketPhone read that same key, so
 * they show a phone only after a successful createTicket, or a createOmniTicket that carries a
 * phone.
 */
package com.veltario.client.data.tickets

import com.core.models.data.common.SpaceHttp
import com.core.models.data.flat.CreateBookingTicketResponse
import com.core.stuffs.network.BookingParamsClient
import com.core.stuffs.network.toRequest
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.network.tickets.CreateOmniAppealRequest
import com.veltario.client.data.network.tickets.CreateOmniResponse
import com.veltario.client.data.network.tickets.CreateOmniTicketDataRequest
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.data.network.tickets.CreateTicketRequest
import com.veltario.client.data.network.tickets.CreateUsersTicketRequest
import com.dratatix.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class CreateTicketRepository(private val http: Http,
                             private val evaluationRepository: EvaluationRepository,
                             private val keyValueStorage: KeyValueStorage,
                             @SpaceHttp private val spaceHttp: Http) {

    /**
     * The side effects run only after the server responds successfully, so an error leaves the
     * banner flag and the cached phone unchanged.
     */
    fun createTicket(phone: String,
                     message: String,
                     typeId: String?,
                     cityId: Long?,
                     ticketMortgagePrograms: List<Any>?
    ): Single<CreateTicketData> {
        return http.post<Single<CreateTicketData>>(CREATE_TICKET) {
            jsonBody(
                CreateTicketRequest(
                    cityId = cityId,
                    phone = phone,
                    message = message,
                    typeId = typeId,
                    ticketMortgagePrograms = ticketMortgagePrograms
                )
            )
        }.doOnSuccess {
            evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
            putTicketPhoneToCache(phone)
        }
    }

    /**
     * Uses the same endpoint as createTicket but sends clientId instead of a phone, so the cached
     * ticket phone is not updated.
     */
    fun createUsersTicket(
                     message: String,
                     typeId: String,
                     clientId: Long?,
                     cityId: Long?,
                     ticketMortgagePrograms: List<Any>?
    ): Single<CreateTicketData> {
        return http.post<Single<CreateTicketData>>(CREATE_TICKET) {
            jsonBody(
                CreateUsersTicketRequest(
                    cityId = cityId,
                    message = message,
                    typeId = typeId,
                    clientId = clientId,
                    ticketMortgagePrograms = ticketMortgagePrograms
                )
            )
        }.doOnSuccess {
            evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
        }
    }

    /**
     * startWith emits the current value first, and each later storage change re-reads ticketPhone
     * instead of using the emitted item.
     */
    fun observeTicketPhone() = keyValueStorage.observe(TICKET_PHONE)
        .map { ticketPhone }
        .startWith(ticketPhone)

    /**
     * A missing key yields an empty string rather than null.
     */
    val ticketPhone: String
        get() = keyValueStorage.getString(TICKET_PHONE) ?: ""

    fun createOmniTicket(ticket : CreateOmniTicketDataRequest) = http.post<Single<CreateOmniResponse>>(CREATE_OMNI_TICKET) {
        jsonBody(ticket)
    }.doOnSuccess {
        evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
        // The phone is cached only when the request carries one, so a null phone keeps the
        // previously cached value.
        ticket.phone?.let { putTicketPhoneToCache(it) }
    }

    /**
     * The ticket id goes into the path, and with no success hook neither the banner flag nor the
     * phone cache changes.
     */
    fun createOmniAppeal(id: Long, message: String?) = http.post<Completable>("v1/tickets/$id/create-appeal-in-omni") {
        jsonBody(CreateOmniAppealRequest(message = message))
    }

    fun createBookingTicket(bookingParamsClient: BookingParamsClient) = http.post<Single<CreateBookingTicketResponse>>(CREATE_BOOKING_TICKET) {
        jsonBody(bookingParamsClient.toRequest())
    }.map { it.toDomain() }

    private fun putTicketPhoneToCache(phone: String) {
        keyValueStorage.putString(TICKET_PHONE, phone)
    }

    companion object {
        private const val CREATE_TICKET = "v1/tickets/create"
        private const val CREATE_OMNI_TICKET = "v1/tickets/create-omni"
        private const val CREATE_BOOKING_TICKET = "v2/newhouses/create-task-client"
        /**
         * Storage key shared by the writer and both readers of the ticket phone.
         */
        private const val TICKET_PHONE = "TICKET_PHONE"
    }
}
