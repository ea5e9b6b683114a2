package com.veltario.echat

import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.db.ChatEntity

internal object ChatEntityToChat : Function1<ChatEntity, Chat> {
    override fun invoke(entity: ChatEntity): Chat = entity.toDomain()
}
