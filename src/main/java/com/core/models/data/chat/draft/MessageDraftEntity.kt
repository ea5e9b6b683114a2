/*
 * Stores a chat message draft in ObjectBox, keyed by an assignable userId.
 */
package com.core.models.data.chat.draft

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MessageDraftEntity(
    @Id(assignable = true) var userId: Long = 0,
    val message: String? = null
)
