/*
 * Lists the states the chats screen can be in: a loaded card list with a chat-creation flag, or
 * one of four data-free conditions.
 */
package com.veltario.client.features.chats

import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

sealed class ChatsState {
    
    data class Chats(
        val data: List<MessageCardElement>,
        val isPossibleCreateChat: Boolean
        ): ChatsState()
    
    object NeedAuthorization : ChatsState()
    
    object IsChatsUnavailable : ChatsState()

    object IsChatsLoading : ChatsState()

    object IsUserBlocked : ChatsState()
}
