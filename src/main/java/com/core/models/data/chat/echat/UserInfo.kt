package com.core.models.data.chat.echat

/**
 * Whether a user of another system (realtor, client, inner chat) has an echat account.
 */
data class UserInfo(
    val id: Long,
    val isAvailable: Boolean,
    val lkId: Long? = null,
    val riesId: Long? = null,
) {
    fun idByType(from: UserFrom): Long? = when (from) {
        UserFrom.INNER_CHAT -> id
        UserFrom.CLIENT -> lkId
        UserFrom.REALTOR -> riesId
    }

    companion object {
        // Stands for a user the server could not tell about: not available for chats.
        fun defaultUser(id: Long) = UserInfo(id = id, isAvailable = false)
    }

    enum class MemberType(val value: Int) {
        CUSTOMER(0),
        EMPLOYEE(1);

        companion object {
            fun fromValue(value: Int): MemberType = values().firstOrNull { it.value == value } ?: CUSTOMER
        }

        fun reverse(): MemberType = if (this == CUSTOMER) EMPLOYEE else CUSTOMER
    }

    enum class UserFrom(val value: Int) {
        CLIENT(0),
        REALTOR(1),
        INNER_CHAT(2)
    }

    enum class ActivityStatus(val value: Int) {
        TYPING(1)
    }
}
