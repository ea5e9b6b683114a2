package com.veltario.echat

import com.core.models.data.chat.echat.ChatUser
import com.core.models.data.chat.echat.db.ChatUserEntity

internal object ChatUserEntityToChatUser : Function1<ChatUserEntity, ChatUser> {
    override fun invoke(entity: ChatUserEntity): ChatUser = entity.toDomain()
}
