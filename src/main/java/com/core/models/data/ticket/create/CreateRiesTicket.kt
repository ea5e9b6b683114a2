package com.core.models.data.ticket.create

// Заявка, которую можно отправить на создание: наследник строит тело запроса
abstract class CreateRiesTicket {
    abstract fun toRequest(): CreateRiesTicketRequest
}
