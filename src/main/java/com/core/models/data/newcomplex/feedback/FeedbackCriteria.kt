/*
 * Domain feedback criterion that the response, ObjectBox entity and UI mappers convert to and
 * from.
 */
package com.core.models.data.newcomplex.feedback

data class FeedbackCriteria(
    val id: Long,
    val maxScore: Long?,
    val titleCriteria: String?,
    val entityTypeId: Long?,
    val description: String?
)
