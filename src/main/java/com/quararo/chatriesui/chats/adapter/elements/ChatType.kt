package com.quararo.chatriesui.chats.adapter.elements

/**
 * How a chat is shown in the lists and on its screen: one to one with a specialist, a group, or
 * with the consultant.
 */
enum class ChatType {
    SINGLE,
    GROUP,
    CONSULTANT
}
