/*
 * Gson model that holds only the "action_name" of an action.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class ActionResponse(@SerializedName("action_name") val actionName: String)
