package com.quararo.chatriesui.chat.basechat

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.resources.ResourceManager
import com.veltario.echat.chats.getChatInfo
import com.veltario.echat.chats.getChatState
import com.quararo.chatriesui.chat.extensions.toChatElements
import com.quararo.chatriesui.chat.extensions.toChatType

fun Chat.toUi(
    currentUserId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager,
    users: List<ChatUser>
): ChatUi {
    // Read by position: entries 0, 1 and 2 become title, subtitle and caption, so the result must
    // hold at least three.
    val chatInfo = getChatInfo(this, currentUserId, memberType, resourceManager)
    // A chat whose settings are null falls back to MuteOption.ENABLE for muted.
    return ChatUi(
        id = id,
        title = chatInfo[0],
        subtitle = chatInfo[1],
        caption = chatInfo[2],
        state = getChatState(this, currentUserId, memberType, resourceManager),
        elements = toChatElements(history, currentUserId, type, users, state),
        colorPlaceholder = ColorPlaceholderPull.findByLetter(ColorPlaceholderPull.generateColorNumber(id)).colorDesc,
        chatType = type.toChatType(),
        muted = settings?.mute ?: ChatSettings.MuteOption.ENABLE
    )
}
