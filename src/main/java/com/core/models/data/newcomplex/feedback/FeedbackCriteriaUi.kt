/*
 * UI state for one criterion; score and message default to null, and error defaults to false.
 */
package com.core.models.data.newcomplex.feedback

data class FeedbackCriteriaUi(
    val id: Long,
    val criteriaTitle: String?,
    val criteriaDescription: String?,
    val criteriaScore: Float? = null,
    val message: String? = null,
    val error: Boolean = false
)
