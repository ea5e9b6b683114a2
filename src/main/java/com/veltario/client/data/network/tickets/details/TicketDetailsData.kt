/*
 * Two nullable detail values, one string and one integer, read by Gson from test_detail1 and
 * test_detail2.
 */
package com.veltario.client.data.network.tickets.details

import com.google.gson.annotations.SerializedName

class TicketDetailsData(
    @SerializedName("test_detail1")
    val testDetailString: String?,
    @SerializedName("test_detail2")
    val testDetailInt: Int?
)
