/*
 * Toothpick factory that builds EChatStorageRepository from the three ObjectBox boxes bound by
 * name in the given scope, for chats, message history and users.
 */
package com.veltario.echat

import com.core.models.data.chat.echat.db.ChatEntity
import com.core.models.data.chat.echat.db.ChatMessageEntity
import com.core.models.data.chat.echat.db.ChatUserEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EChatStorageRepository$$Factory` : Factory<EChatStorageRepository> {

    override fun createInstance(scope: Scope): EChatStorageRepository {
        val targetScope = getTargetScope(scope)
        // The scope returns a raw Box, and the casts to the entity types are unchecked under
        // erasure, so the name strings alone decide which box goes where.
        return EChatStorageRepository(
            targetScope.getInstance(Box::class.java, "com.core.models.di.EChatsBox") as Box<ChatEntity>,
            targetScope.getInstance(Box::class.java, "com.core.models.di.EChatHistoryBox") as Box<ChatMessageEntity>,
            targetScope.getInstance(Box::class.java, "com.core.models.di.EChatUsersBox") as Box<ChatUserEntity>
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
