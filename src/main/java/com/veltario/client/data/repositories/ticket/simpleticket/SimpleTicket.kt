package com.veltario.client.data.repositories.ticket.simpleticket

import com.core.models.mnemonics.ticket.TicketName

/**
 * Простые данные заявки.
 *
 * @property isOpen открыта ли заявка: true - заявка открыта, false - закрыта
 * @property type тип заявки
 */
class SimpleTicket(
    val isOpen: Boolean,
    val type: TicketName,
)
