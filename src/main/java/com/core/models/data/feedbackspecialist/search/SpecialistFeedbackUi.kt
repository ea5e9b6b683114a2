/*
 * Feedback as held by the UI, with avatar text precomputed and a mutable collapse flag that starts
 * true.
 */
package com.core.models.data.feedbackspecialist.search

data class SpecialistFeedbackUi(
    val id: Int?,
    val name: String?,
    val rating: Int?,
    val dateCreate: String,
    val content: String?,

    val avatarText: String,

    var isCollapsed: Boolean = true

)
