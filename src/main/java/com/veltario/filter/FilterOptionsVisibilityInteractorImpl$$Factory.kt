/*
 * Builds FilterOptionsVisibilityInteractorImpl for Toothpick; the false flags mark it as neither
 * scoped nor a singleton in a scope.
 */
package com.veltario.filter

import com.quararo.catalogs.estatefilter.FilterOptionsVisibilityRepository

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `FilterOptionsVisibilityInteractorImpl$$Factory` : Factory<FilterOptionsVisibilityInteractorImpl> {

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * getTargetScope returns the scope passed in, so the repository is resolved from the
     * requesting scope.
     */
    override fun createInstance(scope: Scope): FilterOptionsVisibilityInteractorImpl =
        FilterOptionsVisibilityInteractorImpl(
            getTargetScope(scope).getInstance(FilterOptionsVisibilityRepository::class.java)
        )
}
