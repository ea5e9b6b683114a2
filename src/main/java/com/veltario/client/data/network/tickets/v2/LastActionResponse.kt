/*
 * Last action, with its id and the nested action, either of which may be null.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class LastActionResponse(
    @SerializedName("action_id") val actionId: String?,
    @SerializedName("action") val action: ActionResponse?
)
