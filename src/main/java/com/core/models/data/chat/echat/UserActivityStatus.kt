package com.core.models.data.chat.echat

/**
 * What a member is doing in a chat now; userStatus holds a UserInfo.ActivityStatus value.
 */
data class UserActivityStatus(
    val chatId: Long,
    val userId: Long,
    val userName: String,
    val userStatus: Int
)
