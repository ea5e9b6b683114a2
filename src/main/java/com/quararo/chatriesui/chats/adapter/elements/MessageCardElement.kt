/*
 * Immutable state for one message card, bundling text, sender, status, avatar, chat kind, members
 * and settings, with UI kit enums as defaults. As a data class, equality and copy cover every
 * constructor field, so changing any field yields an unequal element.
 */
package com.quararo.chatriesui.chats.adapter.elements

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.stuffs.personaldata.FullName
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.message.card.MessageIndicatorState
import com.veltario.uikit.message.card.MessageItem
import com.veltario.uikit.message.card.MessageType
import java.util.Date

/**
 * Only id and messageName are required, so a bare card is a SIMPLE, unpinned, ACTIVE, ENABLE-muted
 * SINGLE chat with no users, no count and an iconNormal background.
 */
data class MessageCardElement(
    val id: Long,
    val title: String? = null,
    val messageName: String,
    val lastMessageFio: FullName? = null,
    val message: String? = null,
    val hasEchatIds: Boolean = false,
    val messageType: MessageType = MessageType.SIMPLE,
    val messageItem: MessageItem = MessageItem.None,
    val messageStatus: MessageIndicatorState = MessageIndicatorState.NONE,
    val messageCount: Int? = null,
    val date: Date? = null,
    val avatar: String? = null,
    val avatarImage: Int? = null,
    val avatarBgColor: ColorDesc? = ColorDesc.iconNormal,
    val chatType: ChatType = ChatType.SINGLE,
    val chatUsers: List<LinkedUser> = emptyList(),
    val isOnline: Boolean = false,
    val hasError: Boolean = false,
    val isPinned: Boolean = false,
    val state: Chat.ChatState = Chat.ChatState.ACTIVE,
    val muteOption: ChatSettings.MuteOption = ChatSettings.MuteOption.ENABLE
)
