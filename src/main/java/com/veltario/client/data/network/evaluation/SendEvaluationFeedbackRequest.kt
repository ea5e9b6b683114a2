/*
 * Evaluation feedback request body. Gson writes cityId and clientId under snake_case keys, and
 * version falls back to a fixed default.
 */
package com.veltario.client.data.network.evaluation

import com.google.gson.annotations.SerializedName

class SendEvaluationFeedbackRequest(
    val comment: String,
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("client_id")
    val clientId: Long?,
    val version: String? = "2.56.5.20240213"
)
