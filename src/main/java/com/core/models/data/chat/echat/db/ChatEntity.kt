package com.core.models.data.chat.echat.db

import com.core.models.data.chat.echat.ChatSettings

import io.objectbox.annotation.Entity

/**
 * id has no default, so callers pass it explicitly. type, state and relationType stay raw Ints,
 * and the nullable fields may be absent.
 * The parameters follow the store model's property order: ObjectBox reads rows through this
 * constructor.
 */
@Entity
data class ChatEntity(
    var id: Long,
    val type: Int,
    val state: Int,
    val name: String,
    val description: String,
    val unreadMessagesCount: Int,
    val imageUrl: String,
    val chatMembersInnerIds: List<Long>?,
    val relationType: Int?,
    val relationId: Long?,
    val relationSubType: String?,
    val companionInnerId: Long?,
    val settings: ChatSettings?,
)
