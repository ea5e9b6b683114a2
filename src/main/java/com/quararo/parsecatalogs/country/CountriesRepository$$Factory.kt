/*
 * Builds CountriesRepository for Toothpick from the Box bound under the name
 * com.core.models.di.CountrySpaceBox in the requesting scope.
 */
package com.quararo.parsecatalogs.country

import com.core.models.data.country.CountrySpaceEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `CountriesRepository$$Factory` : Factory<CountriesRepository> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): CountriesRepository = with(getTargetScope(scope)) {
        // The cast to Box<CountrySpaceEntity> checks only the raw Box type, which is why the
        // warning is suppressed.
        CountriesRepository(getInstance(Box::class.java, "com.core.models.di.CountrySpaceBox") as Box<CountrySpaceEntity>)
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
