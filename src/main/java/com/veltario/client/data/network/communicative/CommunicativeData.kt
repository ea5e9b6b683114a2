/*
 * Top-level Gson model of one communicative event record. It ties the event's ids, dates and texts
 * to the estate, info, ticket and user objects nested inside it. Ids and dates stay raw strings,
 * so callers must parse them.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys object and ostTicket map to estate and ticket, while info and user keep their own
 * names. The estateId and ticketId fields sit beside the nested estate and ticket objects, which
 * carry their own id and ticketId.
 */
class CommunicativeData(
    @SerializedName("object")
    val estate: CommunicativeEstateData?,
    @SerializedName("action_id")
    val actionId: String?,
    @SerializedName("city_id")
    val cityId: String?,
    @SerializedName("comment_event")
    val eventComment: String?,
    @SerializedName("event_description")
    val eventDescription: String?,
    @SerializedName("event_end")
    val eventEndDate: String?,
    @SerializedName("event_id")
    val eventId: String?,
    @SerializedName("event_info_id")
    val eventInfoId: String?,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("event_start")
    val eventStartDate: String?,
    @SerializedName("event_type_id")
    val eventTypeId: String?,
    val info: CommunicativeInfoData?,
    @SerializedName("mark_event")
    val markEvent: String?,
    @SerializedName("object_id")
    val estateId: String?,
    @SerializedName("ostTicket")
    val ticket: CommunicativeTicketData?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("ticket_id")
    val ticketId: String?,
    @SerializedName("type_id")
    val typeId: String?,
    val user: CommunicativeUserData?,
    @SerializedName("user_id")
    val userId: String?
)
