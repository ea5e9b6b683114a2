package com.veltario.tickets

import com.core.models.data.ticket.create.CreateRiesTicket
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class CreateRiesTicketRepository(private val http: Http) {

    // Возвращает id созданной заявки
    fun create(createTicket: CreateRiesTicket): Single<Long> =
        http.post<Single<CreateRiesTicketResponse>>("v1/tickets/create-ries") {
            jsonBody(createTicket.toRequest())
        }.map { it.id }

    class CreateRiesTicketResponse(@SerializedName("id") val id: Long)
}
