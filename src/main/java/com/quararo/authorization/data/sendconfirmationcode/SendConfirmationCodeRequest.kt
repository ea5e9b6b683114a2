/*
 * Gson request body that sends the phone under the JSON key value, together with a type string.
 */
package com.quararo.authorization.data.sendconfirmationcode

import com.google.gson.annotations.SerializedName

internal class SendConfirmationCodeRequest(
    @SerializedName("value") private val phone: String,
    @SerializedName("type") private val type: String
)
