/*
 * Gson request body carrying a push registration token with its status, time and ids; os and
 * app_version fall back to defaults when not passed.
 */
package com.veltario.client.data.network.fcm

import com.google.gson.annotations.SerializedName

class UpdateRegisterTokenRequest(
    @SerializedName("token") val token: String?,
    @SerializedName("status") val status: String,
    @SerializedName("ries_id") val riesId: Long?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("time") val time: String,
    @SerializedName("os") val os: String = "android",
    @SerializedName("app_version") val appVersion: String = "android"
)
