package com.quararo.authorization.data.signin

import com.google.gson.annotations.SerializedName

/**
 * The access token the backend gives on sign-in and sign-up, under the same key as a confirmed
 * code.
 */
internal class TokenResponse(@SerializedName("auth_mobile") val token: String)
