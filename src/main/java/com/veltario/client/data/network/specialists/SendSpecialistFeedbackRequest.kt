/*
 * Gson request body for specialist feedback: comment and city are required, user and client
 * details are optional, and version defaults to a fixed string.
 */
package com.veltario.client.data.network.specialists

import com.google.gson.annotations.SerializedName

data class SendSpecialistFeedbackRequest(
    val comment: String,
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("client_id")
    val clientId: Long?,
    @SerializedName("client_phone")
    val clientPhone: String?,
    val version: String? = "2.56.5.20240213"
)
