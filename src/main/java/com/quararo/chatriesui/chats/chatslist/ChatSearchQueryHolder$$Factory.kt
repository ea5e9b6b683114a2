/*
 * Creates a fresh ChatSearchQueryHolder for Toothpick on each request, targeting the requesting
 * scope, because it reports no scope or singleton annotation.
 */
package com.quararo.chatriesui.chats.chatslist

import toothpick.Factory
import toothpick.Scope

class `ChatSearchQueryHolder$$Factory` : Factory<ChatSearchQueryHolder> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): ChatSearchQueryHolder {
        return ChatSearchQueryHolder()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
