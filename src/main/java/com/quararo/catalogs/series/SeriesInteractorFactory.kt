/*
 * Builds a SeriesInteractor for Toothpick by fetching a SeriesRepository from the given scope and
 * passing it to the constructor. Each createInstance call constructs a new interactor, and no
 * scope annotation is declared.
 */
package com.quararo.catalogs.series

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `SeriesInteractor$$Factory` :
    Factory<SeriesInteractor> {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): SeriesInteractor {
        val repository: SeriesRepository = getTargetScope(scope).getInstance(SeriesRepository::class.java)

        return SeriesInteractor(
            seriesRepository = repository
        )
    }

    /**
     * Dependencies are resolved in the caller's own scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
