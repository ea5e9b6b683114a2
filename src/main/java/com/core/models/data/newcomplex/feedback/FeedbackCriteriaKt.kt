/*
 * Maps the domain FeedbackCriteria to its ObjectBox entity and to FeedbackCriteriaUi.
 */
package com.core.models.data.newcomplex.feedback

fun FeedbackCriteria.toDb(): FeedbackCriteriaEntity = FeedbackCriteriaEntity(
    id = id,
    maxScore = maxScore,
    titleCriteria = titleCriteria,
    entityTypeId = entityTypeId,
    description = description,
)

/**
 * Leaves criteriaScore null and drops maxScore and entityTypeId.
 */
fun FeedbackCriteria.toUi(): FeedbackCriteriaUi = FeedbackCriteriaUi(
    id = id,
    criteriaTitle = titleCriteria,
    criteriaDescription = description
)

/**
 * criteriaScore comes from the maxScore argument, not from the stored Long.
 */
fun FeedbackCriteria.toUi(maxScore: Float?): FeedbackCriteriaUi = FeedbackCriteriaUi(
    id = id,
    criteriaTitle = titleCriteria,
    criteriaDescription = description,
    criteriaScore = maxScore
)
