/*
 * Maps a stored FeedbackCriteriaEntity back to the domain FeedbackCriteria, copying every field
 * unchanged.
 */
package com.core.models.data.newcomplex.feedback

fun FeedbackCriteriaEntity.toDomain() = FeedbackCriteria(
    id = id,
    maxScore = maxScore,
    titleCriteria = titleCriteria,
    entityTypeId = entityTypeId,
    description = description,
)
