/*
 * Nullable success flag and message parsed from a create reply.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateOmniResponse(
    @SerializedName("success") val success : Boolean?,
    @SerializedName("message") val message : String?
)
