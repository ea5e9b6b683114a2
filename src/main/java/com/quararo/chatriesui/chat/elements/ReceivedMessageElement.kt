/*
 * Holds one received bubble as an immutable data class: the fields shared through MessageElement
 * plus the sender's photo URL, color, reply relation and an optional online flag, which is null
 * when not given.
 */
package com.quararo.chatriesui.chat.elements

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.stuffs.resources.ColorDesc
import com.quararo.chatriesui.chats.adapter.elements.LinkedUser
import com.veltario.uikit.bubble.MessageBubbleState
import com.veltario.uikit.bubble.elements.FileElement
import java.util.Date

/**
 * A message of another member, shown on the left with the sender's name and avatar.
 */
data class ReceivedMessageElement(
    override val id: Long,
    override val ownerId: Long,
    override val date: Date,
    override val userName: String?,
    override val message: String?,
    override val chatType: Chat.ChatType,
    override val messageType: MessageBubbleState,
    override val type: ChatMessage.MessageType,
    override val messageMediaType: List<FileElement>,
    override val edited: Boolean,
    val photoUrl: String?,
    val color: ColorDesc,
    override val isRead: Boolean,
    override val linkedUsers: List<LinkedUser>,
    override val isRegister: Boolean,
    override val localId: Long,
    override val messageRelation: ChatMessage.MessageRelation?,
    val isOnline: Boolean? = null
) : MessageElement() {
    /**
     * title, avatarUrl and userId are read-only aliases of userName, photoUrl and ownerId, so they
     * always match the constructor values.
     */
    val title: String? get() = userName
    val avatarUrl: String? get() = photoUrl
    val userId: Long get() = ownerId
}
