/*
 * Gson-read result of saving a subscription: whether it already existed, a result string, and its
 * id.
 */
package com.veltario.client.data.network.subscription

import com.google.gson.annotations.SerializedName

class SaveHistoryResponse(
    @SerializedName("subcribe_is_already_exist")
    val alreadyExists: Boolean,
    @SerializedName("result")
    val result: String,
    @SerializedName("id")
    val id: Long
)
