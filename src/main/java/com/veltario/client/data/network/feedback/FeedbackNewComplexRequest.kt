/*
 * Gson body for posting feedback: the author's id, photo and name as strings, the message under
 * key post, and per-criterion marks.
 */
package com.veltario.client.data.network.feedback

import com.google.gson.annotations.SerializedName

class FeedbackNewComplexRequest(
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_photo") val userPhoto: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("post") val message: String,
    @SerializedName("marks") val marks: List<FeedbackNewComplexCriteria>
)
