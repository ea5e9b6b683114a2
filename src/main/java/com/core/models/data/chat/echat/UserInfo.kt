package com.core.models.data.chat.echat

/**
 * Whether a user of another system (realtor, client, inner chat) has an echat account.
 */
data class UserInfo(
    val externalId: Long,
    val registered: Boolean,
    val caretakeLK: Long? = null,
    val extIds: Long? = null,
) {
    enum class MemberType(val value: Int) {
        CUSTOMER(0),
        EMPLOYEE(1);

        companion object {
            fun fromValue(value: Int): MemberType = values().firstOrNull { it.value == value } ?: CUSTOMER
        }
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
