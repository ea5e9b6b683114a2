package com.veltario.client.data.network.feedback

import com.core.stuffs.format.TimeFormatter
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity
import com.veltario.client.data.database.feedback.FeedbackScoreDataEntity
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.google.gson.annotations.SerializedName

data class FeedbackRecentPostsData(
    @SerializedName("count") val count: Int,
    @SerializedName("is_marked_post") val hasPost: Boolean,
    @SerializedName("is_passed_newcomplex") val isPassed: Boolean,
    @SerializedName("marks") val scores: List<FeedbackScoreData>,
    @SerializedName("posts") val posts: List<FeedbackPostResponse>
) {

    /**
     * Every post is mapped with the same ries_id, so each post's state is worked out against that
     * one ries_id.
     */
    fun toDomain(timeFormatter: TimeFormatter, ries_id: Long): NewComplexFeedback =
        NewComplexFeedback(
            scores = scores.map { it.toDomain() },
            posts = posts.map {
                it.toDomain(timeFormatter, ries_id)
            },
            count = count,
            hasPost = hasPost,
            isPassed = isPassed,
        )

    /**
     * Needs at least one post, because first() throws NoSuchElementException on an empty list; the
     * top-level marks, count and flags are not stored.
     */
    fun toDb(): FeedbackPostDataEntity =
        posts.first().let {
            FeedbackPostDataEntity(
                id = it.id,
                content = it.content,
                entityId = it.entityId,
                scores = it.scores.map {
                    FeedbackScoreDataEntity(
                        criteriaId = it.criteriaId,
                        score = it.score?.toLong() ?: 0L
                    )
                },
                stateId = it.stateId,
                updated = it.updated,
                userId = it.userId,
                userName = it.userName,
                userPhoto = it.userPhoto
            )
        }
}
