package com.veltario.client.data.repositories.ticket.simpleticket

import com.core.models.data.ticket.Status
import com.core.models.mnemonics.ticket.TicketName
import com.google.gson.annotations.SerializedName

/**
 * Простые данные заявки.
 *
 * @property status данные о статусе заявки, которые используются для определения
 * того, открыта ли заявка
 * @property typeId идентификатор типа заявки
 */
data class SimpleTicketResponse(
    @SerializedName("status") private var status: String?,
    @SerializedName("type_id") private var typeId: String,
) {

    /**
     * A null status reaches contains as null, so the ticket is open only if clientOpen holds null.
     */
    fun toDomain() = SimpleTicket(
        isOpen = Status.clientOpen.contains(
            status?.let(Status::get),
        ),
        type = TicketName[typeId],
    )
}
