/*
 * Models a chat: type and state are required, and the other fields default to empty values or
 * null. Each enum maps a numeric code through fromValue, and the three behave differently on an
 * unknown code: ChatType throws, ChatState falls back to ACTIVE, and ChatRelationType gives null.
 * ChatRelation ties the chat to a related item by relation type and id, with an optional
 * TicketName subtype.
 */
package com.core.models.data.chat.echat

import com.core.models.mnemonics.ticket.TicketName

/**
 * A chat of the echat service with its last messages (history), members and their typing
 * statuses. Enum values carry the service's numeric codes.
 */
data class Chat(
    val id: Long,
    val type: ChatType,
    val state: ChatState,
    val name: String = "",
    val description: String = "",
    val imageUrl: String? = null,
    val relation: ChatRelation? = null,
    val unreadMessagesCount: Int = 0,
    val chatMembersInnerIds: List<Long>? = null,
    val settings: ChatSettings? = null,
    val history: List<ChatMessage> = emptyList(),
    val chatUsers: List<ChatUser>? = null,
    val userStatuses: List<UserActivityStatus> = emptyList(),
) {
    enum class ChatType(val value: Int) {
        CLIENT_REALTOR(1),
        TICKET(2),
        OBJECT(3);

        companion object {
            /**
             * Holds all three types, and ALLOWED_CHATS_TYPE_VALUE holds their codes 1, 2 and 3.
             */
            val ALLOWED_CHATS_TYPE = listOf(CLIENT_REALTOR, TICKET, OBJECT)
            val ALLOWED_CHATS_TYPE_VALUE = ALLOWED_CHATS_TYPE.map { it.value }
            /**
             * first throws NoSuchElementException for an unknown code, for example 4.
             */
            fun fromValue(value: Int): ChatType = values().first { it.value == value }
        }
    }

    enum class ChatState(val value: Int) {
        ACTIVE(0),
        ARCHIVED(1),
        DELETED(2);

        companion object {
            /**
             * An unknown code, for example 5, falls back to ACTIVE.
             */
            fun fromValue(value: Int): ChatState = values().firstOrNull { it.value == value } ?: ACTIVE
        }
    }

    enum class ChatRelationType(val value: Int) {
        TICKET(1);

        companion object {
            /**
             * Only code 1 is known; any other code gives null.
             */
            fun fromValue(value: Int): ChatRelationType? = values().firstOrNull { it.value == value }
        }
    }

    data class ChatRelation(
        val type: ChatRelationType,
        val id: Long,
        val subType: TicketName?
    )
}
