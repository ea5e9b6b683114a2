/*
 * Request body with a single appeal message; by default Gson omits it when null.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

data class CreateOmniAppealRequest(
    @SerializedName("message") val message: String?
)
