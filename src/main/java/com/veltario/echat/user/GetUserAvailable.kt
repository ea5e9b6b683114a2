package com.veltario.echat.user

import com.core.models.data.chat.echat.UserInfo

/**
 * One user to look up in the e-chat: where the id comes from (e.g. a realtor's RIES id) and the id.
 */
data class GetUserAvailable(
    val from: UserInfo.UserFrom,
    val id: Long
)
