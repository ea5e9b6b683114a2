/*
 * Toothpick factory that constructs a new SavedHistoryInteractor on every createInstance call,
 * pulling all six constructor dependencies from the scope it receives. getTargetScope returns that
 * scope unchanged, and the factory reports neither a scope nor a singleton-in-scope annotation.
 */
package com.veltario.client.buisness.subscription

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.subscription.SavedHistoryRepository
import com.veltario.filter.SearchFilterInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `SavedHistoryInteractor$$Factory` : Factory<SavedHistoryInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): SavedHistoryInteractor {
        val actualScope = getTargetScope(scope)
        // Arguments must follow the constructor's positional order. Building the interactor
        // immediately subscribes to profile and cache-count changes on the io scheduler taken from
        // SchedulersProvider.
        return SavedHistoryInteractor(
                actualScope.getInstance(ProfileInteractorClient::class.java),
                actualScope.getInstance(SearchFilterInteractor::class.java),
                actualScope.getInstance(SavedHistoryRepository::class.java),
                actualScope.getInstance(EnableNotificationInteractor::class.java),
                actualScope.getInstance(SchedulersProvider::class.java),
                actualScope.getInstance(ResourceManager::class.java)
        )
    }
}
