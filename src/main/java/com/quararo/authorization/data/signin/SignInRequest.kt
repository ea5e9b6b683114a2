/*
 * Sign-in body; Gson writes the private login and password under those keys.
 */
package com.quararo.authorization.data.signin

import com.google.gson.annotations.SerializedName

internal class SignInRequest(
    @SerializedName("login") private val login: String,
    @SerializedName("password") private val password: String
)
