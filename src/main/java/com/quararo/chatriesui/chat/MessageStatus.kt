/*
 * The four states a chat message can be in: error, unread, read or in progress.
 */
package com.quararo.chatriesui.chat

enum class MessageStatus {
    ERROR,
    UNREAD,
    READ,
    IN_PROGRESS
}
