/*
 * Builds a SeriesRepository from an Http client and a named SeriesSelectorEntity box. Both are
 * resolved from the scope that getTargetScope returns, which is the caller's scope.
 */
package com.quararo.catalogs.series

import com.core.models.data.objectseries.SeriesSelectorEntity

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `SeriesRepository$$Factory` :
    Factory<SeriesRepository> {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): SeriesRepository {
        // Resolved once so that both lookups use the same scope.
        val targetScope = getTargetScope(scope)

        val seriesRepository: Http = targetScope.getInstance(Http::class.java)
        // The box is looked up by the raw Box class plus a name. Type erasure means this cast
        // cannot check the element type at runtime.
        @Suppress("UNCHECKED_CAST")
        val seriesSelectorBox = targetScope.getInstance(
            Box::class.java,
            "com.core.models.di.SeriesSelectorBox"
        ) as Box<SeriesSelectorEntity>

        return SeriesRepository(
            http = seriesRepository,
            seriesSelectorBox = seriesSelectorBox
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
