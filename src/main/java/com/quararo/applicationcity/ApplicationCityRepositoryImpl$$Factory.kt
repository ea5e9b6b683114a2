/*
 * Builds ApplicationCityRepositoryImpl for Toothpick by taking its KeyValueStorage and
 * CityRepository from the scope it is given. It returns the same scope as its target, so both
 * dependencies come from the caller's scope.
 */
package com.quararo.applicationcity

import com.quararo.catalogs.city.CityRepository
import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `ApplicationCityRepositoryImpl$$Factory` : Factory<ApplicationCityRepositoryImpl> {

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): ApplicationCityRepositoryImpl {
        val targetScope = getTargetScope(scope)
        val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)
        val cityRepository = targetScope.getInstance(CityRepository::class.java)

        return ApplicationCityRepositoryImpl(keyValueStorage, cityRepository)
    }

    /**
     * Declares neither a scope annotation nor a singleton-in-scope annotation.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
