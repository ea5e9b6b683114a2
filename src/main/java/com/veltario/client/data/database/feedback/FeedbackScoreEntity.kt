/*
 * Holds one criterion's averaged rating as a Float, keyed by criterion id.
 */
package com.veltario.client.data.database.feedback

data class FeedbackScoreEntity(
    val criteriaId: Long,
    val avgScore: Float,
)
