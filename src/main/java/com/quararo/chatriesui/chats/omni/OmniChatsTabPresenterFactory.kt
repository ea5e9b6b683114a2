/*
 * Builds the omni chats tab presenter for Toothpick. It fetches all five constructor dependencies
 * from the scope it is given. It reports neither a scope annotation nor a singleton annotation, so
 * the presenter is not marked as scoped.
 */
package com.quararo.chatriesui.chats.omni

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.coreandroid.appbanner.AppBannerFacade
import com.quararo.chat.omnichat.OmniChatInteractor
import com.quararo.chatriesui.ChatNavigator

import toothpick.Factory
import toothpick.Scope

class `OmniChatsTabPresenter$$Factory` : Factory<OmniChatsTabPresenter> {

    override fun createInstance(scope: Scope): OmniChatsTabPresenter {
        val targetScope = getTargetScope(scope)
        // Dependencies are fetched in constructor order. If any of them has no binding in the
        // scope, getInstance fails before the presenter is built.
        return OmniChatsTabPresenter(
            targetScope.getInstance(OmniChatInteractor::class.java),
            targetScope.getInstance(ChatNavigator::class.java),
            targetScope.getInstance(NetworkStatusReceiver::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(AppBannerFacade::class.java)
        )
    }

    /**
     * Dependencies are resolved in the scope that was passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
