package com.core.models.data.estate.feedback

import com.google.gson.annotations.SerializedName

/**
 * Body of v1/object-feedback/send-to-acm: the chosen problem, the object and the user's text.
 */
class EstateFeedbackResponse(
    @SerializedName("problem_id") private val problemId: Long,
    @SerializedName("object_id") private val objectId: Long,
    @SerializedName("text") private val text: String
)
