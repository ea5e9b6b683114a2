/*
 * Builds a SearchHistoryInteractorImpl for Toothpick. It takes the search history repository,
 * search filter interactor, profile client and resource manager from the given scope and passes
 * them to the constructor. The target scope is the scope passed in, unchanged.
 */
package com.veltario.client.buisness.historysearch

import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.SearchHistoryRepository
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `SearchHistoryInteractorImpl$$Factory` : Factory<SearchHistoryInteractorImpl> {

    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): SearchHistoryInteractorImpl {
        val targetScope = getTargetScope(scope)
        val searchHistoryRepository = targetScope.getInstance(SearchHistoryRepository::class.java)
        val searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        // All four arguments are positional, so their order must match the constructor's parameter
        // order.
        return SearchHistoryInteractorImpl(
            searchHistoryRepository, searchFilterInteractor, profileInteractor, resourceManager)
    }
    /**
     * Both annotation checks return false, so this factory declares neither a scope nor a
     * singleton binding.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
