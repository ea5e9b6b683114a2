/*
 * ObjectBox entity that stores feedback criteria.
 */
package com.core.models.data.newcomplex.feedback

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class FeedbackCriteriaEntity(
    @Id(assignable = true) var id: Long,
    val maxScore: Long?,
    val titleCriteria: String?,
    val entityTypeId: Long?,
    val description: String?
)
