/*
 * Converts the server response to FeedbackCriteria, taking the title and description from the
 * _acms fields.
 */
package com.core.models.data.newcomplex.feedback

fun FeedbackCriteriaResponse.toDomain() = FeedbackCriteria(
    id = id,
    maxScore = this.maxScore,
    titleCriteria = this.nameAcms,
    entityTypeId = this.entityTypeId,
    description = this.descriptionAcms
)
