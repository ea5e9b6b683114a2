/*
 * Stores a message text with its recipient id and date in ObjectBox, under an assignable id.
 */
package com.core.models.data.chat

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class MessageInStack(
    @Id(assignable = true) var id: Long = 0,
    val recipient: Long = 0,
    val message: String? = null,
    val date: Date? = null
)
