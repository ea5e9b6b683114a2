package com.core.models.data.chat

/**
 * The number of unread messages in one chat.
 */
data class UnreadedMessagesCounter(
    val messagesCount: Int
)
