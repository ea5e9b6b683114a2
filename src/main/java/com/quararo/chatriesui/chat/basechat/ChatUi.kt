/*
 * Defines ChatUi, the screen model for a chat header and history, and Chat.toUi, which builds it
 * from a domain chat as seen by the current user. The values for the title, name, avatar and state
 * come from helper functions that are given that user and their member type.
 */
package com.quararo.chatriesui.chat.basechat

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.colorpulls.ColorPlaceholderPull
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.echat.chats.getChatInfo
import com.veltario.echat.chats.getChatState
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chat.extensions.toChatElements
import com.quararo.chatriesui.chat.extensions.toChatType
import com.quararo.chatriesui.chats.adapter.elements.ChatType

data class ChatUi(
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

internal fun Chat.toUi(
    currentUserId: Long,
    memberType: UserInfo.MemberType,
    resourceManager: ResourceManager,
    users: List<ChatUser>
): ChatUi {
    /**
     * A positional list: index 0 is the title, 1 is the display name and 2 is the avatar. Title
     * and name fall back to empty strings, while the avatar may stay null.
     */
    val chatInfo = getChatInfo(currentUserId, memberType, resourceManager)
    return ChatUi(
        id = id,
        title = chatInfo[0].orEmpty(),
        messageName = chatInfo[1].orEmpty(),
        avatar = chatInfo[2],
        chatState = getChatState(currentUserId, memberType, resourceManager),
        history = history.toChatElements(currentUserId, type, users, state),
        avatarBgColor = ColorPlaceholderPull.findByLetter(ColorPlaceholderPull.generateColorNumber(id)).colorDesc,
        chatType = type.toChatType(),
        mute = settings?.mute ?: ChatSettings.MuteOption.ENABLE
    )
}
