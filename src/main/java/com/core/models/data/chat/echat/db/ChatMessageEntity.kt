package com.core.models.data.chat.echat.db

import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.GeolocationData

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.util.Date

/**
 * Keeps the inner iid apart from the message id. files defaults to an empty list and the three
 * attachments to null, so callers may omit them.
 * The parameters follow the store model's property order: ObjectBox reads rows through this
 * constructor.
 */
@Entity
data class ChatMessageEntity(
    @Id(assignable = true) var iid: Long, //inner id
    val id: Long,
    val chatId: Long,
    val type: Int,
    val ownerId: Long,
    val date: Date,
    val state: Int,
    val text: String,
    val files: List<Any> = listOf(),
    val linkedUsers: List<Long>?,
    val messageRelation: ChatMessage.MessageRelation? = null,
    val messageGeolocation: GeolocationData? = null,
    val messageCompilation: ChatMessage.CompilationData? = null,
    val isEdited: Boolean,
)
