/*
 * Stored row: a template id, an optional title and an assignable key.
 */
package com.core.models.data.onlinecontract

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class OnlineContractTemplateEntity(
    @Id(assignable = true) var id: Long = 0,
    val templateId: Int = 0,
    val title: String? = null
)
