/*
 * Converts criterion marks to database score entities in order, parsing each string id and score
 * with toLong, which throws on non-numeric text.
 */
@file:JvmName("FeedbackNewComplexCriteriaKt")

package com.veltario.client.data.network.feedback

import com.veltario.client.data.database.feedback.FeedbackScoreDataEntity

fun List<FeedbackNewComplexCriteria>.toDb(): List<FeedbackScoreDataEntity> =
    map {
        FeedbackScoreDataEntity(
            criteriaId = it.criteriaId.toLong(),
            score = it.score.toLong()
        )
    }
