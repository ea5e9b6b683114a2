/*
 * Name block nested as the client field of CreateOmniTicketDataRequest; both names default to
 * null.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateOmniClientRequest(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null
)
