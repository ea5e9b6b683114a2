/*
 * Builds SavedHistoryRepository for Toothpick by resolving each constructor argument from the
 * given scope. The two Box dependencies are looked up by the fully qualified names of their
 * qualifier annotations, and unchecked casts give them their entity types. The factory declares no
 * scope annotation and no singleton annotation.
 */
package com.veltario.client.data.subscription

import com.veltario.client.data.database.historysearch.SearchHistoryEntity
import com.veltario.client.data.database.subscription.SubscriptionEntity
import com.veltario.searchhistory.SearchHistoryRepository
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import com.dratatix.KeyValueStorage
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `SavedHistoryRepository$$Factory` : Factory<SavedHistoryRepository> {
    /**
     * The qualifier strings must match the annotation class names exactly. If an annotation is
     * renamed and the string is not updated, the binding is not found at runtime.
     */
    override fun createInstance(scope: Scope): SavedHistoryRepository {
        val targetScope = getTargetScope(scope)
        return SavedHistoryRepository(
            subscriptionBox = targetScope.getInstance(Box::class.java, "com.veltario.client.di.SubscriptionBox") as Box<SubscriptionEntity>,
            searchHistoryBox = targetScope.getInstance(Box::class.java, "com.veltario.client.di.SearchHistoryBox") as Box<SearchHistoryEntity>,
            keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java),
            http = targetScope.getInstance(Http::class.java),
            cityRepository = targetScope.getInstance(CityRepository::class.java),
            applicationCityRepository = targetScope.getInstance(ApplicationCityRepository::class.java),
            wallsRepository = targetScope.getInstance(WallsRepository::class.java),
            searchHistoryRepository = targetScope.getInstance(SearchHistoryRepository::class.java)
        )
    }

    /**
     * Resolves dependencies from the scope it is given rather than from a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false means the created instance is not kept as a singleton in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
