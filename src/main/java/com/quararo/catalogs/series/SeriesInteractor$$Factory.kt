/*
 * Builds a SeriesInteractor for Toothpick from the SeriesRepository in the given scope, and
 * reports neither a scope nor a singleton annotation.
 */
package com.quararo.catalogs.series

import toothpick.Factory
import toothpick.Scope

class `SeriesInteractor$$Factory` : Factory<SeriesInteractor> {
    override fun createInstance(scope: Scope): SeriesInteractor {
        return SeriesInteractor(getTargetScope(scope).getInstance(SeriesRepository::class.java))
    }

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
