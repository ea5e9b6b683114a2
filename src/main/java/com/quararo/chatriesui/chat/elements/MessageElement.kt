package com.quararo.chatriesui.chat.elements

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser
import com.veltario.uikit.bubble.MessageBubbleState
import com.veltario.uikit.bubble.elements.FileElement

/**
 * A message bubble: sent by the current user or received from another member. messageType is the
 * bubble's place in a group, type the kind of message.
 */
sealed class MessageElement : ChatElement {
    abstract override val id: Long
    abstract val localId: Long
    abstract val userName: String?
    abstract val message: String?
    abstract val chatType: Chat.ChatType
    abstract val messageType: MessageBubbleState
    abstract val type: ChatMessage.MessageType
    abstract val messageMediaType: List<FileElement>
    abstract val edited: Boolean
    abstract val isRead: Boolean
    abstract val linkedUsers: List<LinkedUser>
    abstract val isRegister: Boolean
    abstract val ownerId: Long
    open val messageRelation: ChatMessage.MessageRelation? get() = null
    open val viewsCount: Int? get() = null

    val text: CharSequence get() = message.orEmpty()
    val attachments: List<FileElement> get() = messageMediaType
    val isEdited: Boolean get() = edited
    val isTypeSupported: Boolean get() = type != ChatMessage.MessageType.UNSUPPORTED
    val isSingleChat: Boolean get() = chatType == Chat.ChatType.CLIENT_REALTOR
    // A text with mentions was sent with its members' ids (@echatUserId:id).
    val hasEchatIds: Boolean get() = isRegister
    val chatUsers: List<LinkedUser> get() = linkedUsers
}
