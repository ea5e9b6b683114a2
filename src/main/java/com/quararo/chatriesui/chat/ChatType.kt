package com.quararo.chatriesui.chat

/**
 * What a chat's relation card is about: a ticket or an object.
 */
enum class ChatType {
    TICKET_CHAT,
    OBJECT_CHAT
}
