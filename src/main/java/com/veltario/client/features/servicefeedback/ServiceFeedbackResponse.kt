package com.veltario.client.features.servicefeedback

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a sent feedback: the id it was stored under.
 */
data class ServiceFeedbackResponse(
    @SerializedName("id")
    val id: Long
)
