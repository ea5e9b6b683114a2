/*
 * Gson pair of a marks list and a list of feedback posts.
 */
package com.veltario.client.data.network.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackPostsAndScoresData(
    @SerializedName("marks") val scores: List<FeedbackScoreData>,
    @SerializedName("posts") val posts: List<FeedbackPostResponse>
)
