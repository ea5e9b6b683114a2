/*
 * Builds ChatSearchPresenter for the injection library by resolving its three dependencies from
 * the given scope and passing them to the constructor in order.
 */
package com.veltario.client.features.chats.search

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.chatriesui.chats.chatslist.ChatSearchQueryHolder
import toothpick.Factory
import toothpick.Scope

class `ChatSearchPresenter$$Factory` : Factory<ChatSearchPresenter> {
    override fun createInstance(scope: Scope): ChatSearchPresenter {
        // The target scope is the requested scope itself, so the holder resolves from the
        // fragment's scope, where it is bound as a singleton.
        val targetScope = getTargetScope(scope)
        val chatSearchQueryHolder: ChatSearchQueryHolder = targetScope.getInstance(ChatSearchQueryHolder::class.java)
        val rxSchedulersProvider: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        return ChatSearchPresenter(chatSearchQueryHolder, rxSchedulersProvider, fragmentRouter)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so a new presenter is created on each request instead of being cached
     * in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
