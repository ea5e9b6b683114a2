package com.veltario.notification.data.network.fcm

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes these private fields by reflection, so the SerializedName keys form the wire
 * format. os defaults to the constant below; appVersion is the application's own version.
 */
data class UpdateRegisterTokenRequest(
    @SerializedName("token") private val token: String?,
    @SerializedName("status") private val status: String,
    @SerializedName("ries_id") private val riesId: Long?,
    @SerializedName("user_id") private val userId: Long?,
    @SerializedName("time") private val time: String,
    @SerializedName("os") private val os: String = TOKEN_OS,
    @SerializedName("app_version") private val appVersion: String
) {
    private companion object {
        const val TOKEN_OS: String = "android"
    }
}
