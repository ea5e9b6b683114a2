package com.core.models.data.chat

import com.core.models.data.chat.omni.message.OmniMessageContent
import java.util.Date

/**
 * One chat in the chats list: the consultant and the chat's last message.
 */
data class ChatPreviewUi(
    val consultantLocalId: Long,
    val consultantId: String,
    val consultantPhoto: String,
    val lastMessageTime: Date?,
    val lastMessage: OmniMessageContent?,
    val myLastMessage: Boolean?,
    val unreadMessages: Int,
    val chatProducerType: List<String>
) {
    val id: Long get() = consultantLocalId
    val lastDate: Date? get() = lastMessageTime
}
