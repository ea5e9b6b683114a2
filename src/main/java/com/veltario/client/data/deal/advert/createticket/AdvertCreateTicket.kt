package com.veltario.client.data.deal.advert.createticket

import com.core.models.data.ticket.create.ClientInfo
import com.core.models.data.ticket.create.CreateRiesTicket
import com.core.models.data.ticket.create.CreateRiesTicketRequest
import com.core.models.data.ticket.create.EditTicketPhoneRequest
import com.veltario.client.data.deal.advert.Phone

class AdvertCreateTicket(
    private val typeId: String,
    private val message: String? = null,
    private val clientId: Long?,
    private val phone: Phone?,
    private val realtorId: Long?,
    private val firstName: String?,
    private val source: String = "Client_Mobile_APP",
    private val cityId: Long?,
) : CreateRiesTicket() {

    /**
     * clientInfo always holds exactly one entry. contacts is null rather than an empty list when
     * phone is null or its number is empty, and its type is always null. createdById comes from
     * realtorId, not from clientId.
     */
    override fun toRequest() = CreateRiesTicketRequest(
        typeId = typeId,
        source = source,
        createdById = realtorId?.toString(),
        message = message,
        clientInfo = listOf(
            ClientInfo(
                id = clientId?.toString(),
                contacts = phone?.takeIf { it.number.isNotEmpty() }?.let { phone ->
                    listOf(
                        EditTicketPhoneRequest(
                            type = null,
                            number = phone.number
                        ),
                    )
                },
                firstName = firstName,
            )
        ),
        requesterId = clientId.toString(),
        cityNID = cityId
    )
}
