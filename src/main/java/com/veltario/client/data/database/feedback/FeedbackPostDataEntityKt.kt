/*
 * Maps a stored feedback post to network criteria entries and to the domain model, with defaults
 * where fields are missing.
 */
package com.veltario.client.data.database.feedback

import com.veltario.client.data.network.feedback.FeedbackNewComplexCriteria
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each stored score gives one entry, in list order, with id and score as decimal strings.
 */
fun FeedbackPostDataEntity.toFeedbackNewComplexCriteria(): List<FeedbackNewComplexCriteria> =
    scores.map {
        FeedbackNewComplexCriteria(
            criteriaId = it.criteriaId.toString(),
            score = it.score.toString(),
        )
    }

/**
 * Null ids become 0, null text becomes empty and a null date becomes the current time. The state
 * is computed from the post's own user id, so stateId 0 gives 0 and 1 gives 2.
 */
fun FeedbackPostDataEntity.toDomain(): FeedbackPost =
    FeedbackPost(
        id = id,
        entityId = entityId ?: 0,
        userId = userId ?: 0,
        userName = userName.orEmpty(),
        userPhotoUrl = userPhoto.orEmpty(),
        content = content.orEmpty(),
        updated = updated?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) } ?: Date(),
        score = this.avgScore,
        state = getState(userId),
    )
