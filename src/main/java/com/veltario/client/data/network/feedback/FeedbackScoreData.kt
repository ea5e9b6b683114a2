/*
 * Holds one criterion's feedback score from the server, where Gson reads the score from either the
 * "score" or "avg_score" key.
 */
package com.veltario.client.data.network.feedback

import com.core.stuffs.numbers.orZero
import com.veltario.client.data.database.feedback.FeedbackScoreEntity
import com.google.gson.annotations.SerializedName

data class FeedbackScoreData(
    @SerializedName("criterion_id") val criteriaId: Long,
    @SerializedName(value = "score", alternate = ["avg_score"]) val score: Float?,
) {
    /**
     * Keeps the criterion id as it is and passes the nullable score through orZero before building
     * the database entity.
     */
    fun toDomain() = FeedbackScoreEntity(
        criteriaId,
        score.orZero(),
    )
}
