package com.veltario.echat.chats

import com.core.models.data.chat.echat.Chat

/**
 * What a new chat is created with: its type, city and, for a ticket chat, the ticket it belongs to.
 */
data class CreateChatFields(
    val type: Chat.ChatType,
    val cityId: Long,
    val chatRelation: Chat.ChatRelation?
)
