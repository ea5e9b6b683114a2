/*
 * Builds OfficeSpaceInteractorImpl for Toothpick by resolving its office, cities and countries
 * repositories from the scope it is given and passing them to the constructor.
 */
package com.quararo.parsecatalogs.offices

import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.quararo.parsecatalogs.catalogs.ParseCountriesCatalogRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `OfficeSpaceInteractorImpl$$Factory` : Factory<OfficeSpaceInteractorImpl> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): OfficeSpaceInteractorImpl {
        // getTargetScope returns the given scope unchanged, so all three dependencies come from
        // the caller's scope.
        val officeSpaceRepository = getTargetScope(scope).getInstance(OfficeSpaceRepository::class.java)
        val citiesCatalogRepository = getTargetScope(scope).getInstance(ParseCitiesCatalogRepository::class.java)
        val countriesCatalogRepository = getTargetScope(scope).getInstance(ParseCountriesCatalogRepository::class.java)
        return OfficeSpaceInteractorImpl(officeSpaceRepository, citiesCatalogRepository, countriesCatalogRepository)
    }

    /**
     * Both flags report false, so the interactor carries no scope annotation and is not declared a
     * singleton in its scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
