/*
 * Request body pairing a token with the new password; Gson serializes both private fields.
 */
package com.quararo.authorization.data.signin

import com.google.gson.annotations.SerializedName

internal class UpdatePasswordRequest(
    @SerializedName("token") private val token: String,
    @SerializedName("password") private val password: String
)
