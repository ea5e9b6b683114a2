/*
 * Holds one bubble of the current user's own message as an immutable data class: the shared
 * MessageElement fields plus message_state, the delivery indicator. It overrides neither
 * messageRelation nor viewsCount, so both stay at the base class's null.
 */
package com.quararo.chatriesui.chat.elements

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser
import com.veltario.uikit.bubble.MessageBubbleState
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.message.card.MessageIndicatorState
import java.util.Date

/**
 * A message of the current user, shown on the right with its delivery status.
 */
data class SentMessageElement(
    override val id: Long,
    override val localId: Long,
    override val date: Date,
    override val userName: String?,
    override val message: String?,
    override val chatType: Chat.ChatType,
    override val messageType: MessageBubbleState,
    override val type: ChatMessage.MessageType,
    override val messageMediaType: List<FileElement>,
    val message_state: MessageIndicatorState,
    override val edited: Boolean,
    override val isRead: Boolean,
    override val linkedUsers: List<LinkedUser>,
    override val isRegister: Boolean,
    override val ownerId: Long
) : MessageElement() {
    /**
     * Alias of message_state; since it is a val, a new status needs a new instance, for example
     * through copy.
     */
    val messageStatus: MessageIndicatorState get() = message_state
}
