/*
 * Builds a SearchHistoryRepositoryImpl for Toothpick by resolving each constructor dependency from
 * the given scope and passing them in constructor order.
 */
package com.veltario.client.data.repositories.historysearch

import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope
import com.veltario.client.data.database.historysearch.SearchHistoryEntity

class `SearchHistoryRepositoryImpl$$Factory` : Factory<SearchHistoryRepositoryImpl> {
    override fun createInstance(scope: Scope): SearchHistoryRepositoryImpl {
        // getTargetScope returns the caller's scope unchanged, so every dependency is looked up
        // where the request was made.
        val targetScope = getTargetScope(scope)
        // getInstance by class yields a raw Box, so the named SearchHistoryBox binding is cast to
        // the entity type without a runtime check.
        @Suppress("UNCHECKED_CAST")
        val searchHistoryBox: Box<SearchHistoryEntity> =
            targetScope.getInstance(Box::class.java, "com.veltario.client.di.SearchHistoryBox") as Box<SearchHistoryEntity>
        val http: Http = targetScope.getInstance(Http::class.java)
        val cityRepository: CityRepository = targetScope.getInstance(CityRepository::class.java)
        val applicationCityRepository: ApplicationCityRepository = targetScope.getInstance(ApplicationCityRepository::class.java)
        val wallsRepository: WallsRepository = targetScope.getInstance(WallsRepository::class.java)
        return SearchHistoryRepositoryImpl(
            searchHistoryBox,
            http,
            cityRepository,
            applicationCityRepository,
            wallsRepository
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false here and below means the factory declares no scope annotation and no
     * singleton-in-scope marking for the repository.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
