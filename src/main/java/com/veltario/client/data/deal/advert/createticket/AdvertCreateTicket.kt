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
     * clientInfo always holds exactly one entry. phones is null rather than an empty list when
     * phone is null or its number is empty. The staff id comes from realtorId, not from clientId.
     */
    override fun toRequest() = CreateRiesTicketRequest(
        typeId = typeId,
        source = source,
        realtorId = realtorId?.toString(),
        clientComment = message,
        clientInfo = listOf(
            ClientInfo(
                id = clientId?.toString(),
                phones = phone?.takeIf { it.number.isNotEmpty() }?.let { phone ->
                    listOf(
                        EditTicketPhoneRequest(
                            phoneNumber = phone.number
                        ),
                    )
                },
                firstName = firstName,
            )
        ),
        clientId = clientId?.toString(),
        cityId = cityId
    )
}
