package com.quararo.chatriesui.chat.basechat

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.stuffs.resources.ColorDesc
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chats.adapter.elements.ChatType

/**
 * configureTopBar checks chatState before chatType. A null avatarBgColor falls back to the normal
 * icon colour.
 */
internal data class ChatUi(
    val id: Long,
    val title: String,
    val messageName: String,
    val avatar: String?,
    val chatState: Chat.ChatState,
    val history: List<ChatElement>,
    val avatarBgColor: ColorDesc?,
    val chatType: ChatType,
    val mute: ChatSettings.MuteOption
)
