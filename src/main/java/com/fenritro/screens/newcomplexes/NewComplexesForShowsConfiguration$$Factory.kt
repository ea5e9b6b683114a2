package com.fenritro.screens.newcomplexes

import com.quararo.objects.newcomplex.NewComplexCatalogRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Builds NewComplexesForShowsConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `NewComplexesForShowsConfiguration$$Factory` : Factory<NewComplexesForShowsConfiguration> {

    override fun createInstance(scope: Scope): NewComplexesForShowsConfiguration = getTargetScope(scope).run {
        NewComplexesForShowsConfiguration(
            newComplexCatalogRepository = getInstance(NewComplexCatalogRepository::class.java),
            params = getInstance(NewComplexesForShowsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
