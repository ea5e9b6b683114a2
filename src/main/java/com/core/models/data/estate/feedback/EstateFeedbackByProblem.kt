package com.core.models.data.estate.feedback

/**
 * What a problem's feedback asks for: a phone, a message, or both.
 */
data class EstateFeedbackByProblem(
    val hasPhone: Boolean,
    val hasMessage: Boolean
)
