package com.veltario.client.data.database.feedback

import com.core.stuffs.numbers.orZero
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class FeedbackPostDataEntity(
    @Id
    var id: Long,
    val content: String?,
    val entityId: Long?,
    val scores: List<FeedbackScoreDataEntity>,
    val stateId: Int?,
    val updated: String?,
    val userId: Long?,
    val userName: String?,
    val userPhoto: String?,
) {
    /**
     * The sum is turned into a Float before it is divided by the count: scores 4 and 5 give 9/2
     * = 4.5. An empty list gives 0.
     */
    val avgScore: Float get() = if (scores.isEmpty()) 0f else
        scores.map { it.score.orZero() }.sum().toFloat().div(scores.size)

    // 0 or 2 only when the given user wrote the post, depending on its state id; 1 otherwise
    fun getState(userId: Long?): Int = when {
        // A user id of -1 counts the same as no user.
        userId == null || userId == -1L -> 1
        userId == this.userId && stateId == 0 -> 0
        userId == this.userId && stateId == 1 -> 2
        else -> 1
    }
}
