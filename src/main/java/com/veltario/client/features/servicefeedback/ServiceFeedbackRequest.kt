/*
 * Gson body for feedback posts; the rating is serialized under the name mark.
 */
package com.veltario.client.features.servicefeedback

import com.google.gson.annotations.SerializedName

data class ServiceFeedbackRequest(
    @SerializedName("mark")
    val mark: Int,
    @SerializedName("comment")
    val comment: String
)
