package com.core.models.data.estate.feedback

/**
 * A problem as the feedback screen shows it: its reason and which inputs (phone, message) it asks for.
 */
data class EstateProblemUi(
    val id: Long,
    val reason: String?,
    val feedback: EstateFeedbackByProblem
)
