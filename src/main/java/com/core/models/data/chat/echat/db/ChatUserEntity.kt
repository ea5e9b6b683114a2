/*
 * ObjectBox entity for a chat user, stored under an id the caller assigns; riesId, lkId and
 * lastActivity may be absent.
 */
package com.core.models.data.chat.echat.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.util.Date

@Entity
data class ChatUserEntity(
    @Id(assignable = true) var id: Long,
    val riesId: Long?,
    val lkId: Long?,
    val name: String,
    val description: String,
    val avatar: String,
    val online: Boolean,
    val status: Int,
    val type: Int,
    val lastActivity: Date?,
)
