package com.core.models.data.chat.echat

/**
 * A member given to the echat server when a chat is created.
 */
data class ChatMember(
    val userFrom: UserInfo.UserFrom,
    val userId: Long,
    val memberType: UserInfo.MemberType,
    val role: Role? = null,
    val roleSubType: Int? = null,
) {
    enum class Role(val value: Int) {
        MEMBER(0),
        ADMIN(1)
    }
}
