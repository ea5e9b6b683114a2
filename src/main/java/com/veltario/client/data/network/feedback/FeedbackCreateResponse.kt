/*
 * Gson response for creating a feedback post: a success flag and the new post's id.
 */
package com.veltario.client.data.network.feedback

import com.google.gson.annotations.SerializedName

class FeedbackCreateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("post_id") val postId: Long
)
