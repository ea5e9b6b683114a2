/*
 * Persisted estate problem: a reason, feedback type and required flag, under an assignable id.
 */
package com.core.models.data.estate.feedback

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class EstateProblemEntity(
    @Id(assignable = true) var id: Long = 0,
    val reason: String? = null,
    val feedbackType: String? = null,
    val isRequired: Boolean = false
)
