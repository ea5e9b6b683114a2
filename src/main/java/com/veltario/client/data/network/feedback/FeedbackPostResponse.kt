package com.veltario.client.data.network.feedback

import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.numbers.orZero
import com.veltario.client.data.database.feedback.FeedbackPost
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedbackPostResponse(
    @SerializedName("content") val content: String?,
    @SerializedName("entity_id") val entityId: Long?,
    @SerializedName("id") val id: Long,
    @SerializedName("marks") val scores: List<FeedbackScoreData>,
    @SerializedName("state_id") val stateId: Int?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_photo") val userPhoto: String?
) {

    /**
     * An empty marks list returns 0 early, so the division never runs with a size of zero.
     */
    private val avgScore: Float
        get() {
            if (scores.isEmpty())
                return 0f
            return scores.map { it.score.orZero() }.sum().div(scores.size)
        }

    /**
     * No ries_id, or -1, gives 1; a ries_id equal to userId gives 0 when stateId is 0 and 2 when
     * it is 1; every other case, including any other stateId, gives 1. For example, ries_id 7 with
     * userId 7 and stateId 1 gives 2.
     */
    private fun getState(ries_id: Long?): Int {
        if (ries_id == null || ries_id == -1L) {
            return 1
        } else if (ries_id == userId && stateId == 0) {
            return 0
        } else if (ries_id == userId && stateId == 1) {
            return 2
        } else {
            return 1
        }
    }

    /**
     * A null updated becomes the current Date(), and null text fields become empty strings through
     * orEmpty.
     */
    fun toDomain(timeFormatter: TimeFormatter, ries_id: Long?): FeedbackPost =
        FeedbackPost(
            id = id,
            entityId = entityId.orZero(),
            userId = userId.orZero(),
            userName = userName.orEmpty(),
            userPhotoUrl = userPhoto.orEmpty(),
            content = content.orEmpty(),
            updated = updated
                ?.run { timeFormatter.parseDateTime(this) } ?: Date(),
            score = avgScore,
            state = getState(ries_id)
        )
}
