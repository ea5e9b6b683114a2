/*
 * Turns a criterion score into an evaluation UI row. The title and description come from the first
 * criterion with the same id, and both fall back to String.empty() when none matches.
 */
package com.veltario.client.data.database.feedback

import com.core.models.data.newcomplex.feedback.FeedbackCriteria
import com.veltario.client.data.evaluation.EvaluationNewComplexUi
import com.veltario.client.stuffs.java.string.empty

fun FeedbackScoreEntity.toUi(
    list: List<FeedbackCriteria>,
) = EvaluationNewComplexUi(
    title = list.firstOrNull { it.id == criteriaId }?.titleCriteria ?: String.empty(),
    rating = avgScore,
    description = list.firstOrNull { it.id == criteriaId }?.description ?: String.empty(),
)
