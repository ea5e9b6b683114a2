package com.core.models.data.chat.echat

import com.core.models.R
import com.core.stuffs.resources.ResourceManager
import java.util.Date

/**
 * A chat member as echat knows it; riesId links it to a specialist, lkId to a client account.
 */
data class ChatUser(
    val id: Long,
    val riesId: Long? = null,
    val lkId: Long? = null,
    val name: String,
    val description: String = "",
    val avatar: String? = null,
    val online: Boolean? = null,
    val status: UserStatus = UserStatus.ACTIVE,
    val type: UserInfo.MemberType = UserInfo.MemberType.CUSTOMER,
    val lastActivity: Date? = null,
) {
    enum class UserStatus(val value: Int) {
        ACTIVE(0),
        DELETED(1)
    }

    companion object {
        // Stands for a companion the chat does not hold (yet).
        fun emptyUser() = ChatUser(id = 0L, name = "")

        // Stands for the companion who left the service.
        fun deletedUser(resourceManager: ResourceManager) =
            ChatUser(id = 0L, name = resourceManager.getString(R.string.shared_user_deleted), status = UserStatus.DELETED)
    }
}
