/*
 * Gson request body for creating a user, serialized under the keys phone, login and password.
 */
package com.quararo.authorization.data.registeruser

import com.google.gson.annotations.SerializedName

internal class CreateUserRequest(
    @SerializedName("phone") private val phoneNumber: String,
    @SerializedName("login") private val login: String,
    @SerializedName("password") private val password: String
)
