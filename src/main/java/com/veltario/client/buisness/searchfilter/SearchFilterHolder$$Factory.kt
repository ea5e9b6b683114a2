/*
 * Toothpick factory that builds a SearchFilterHolder from the SearchFilterInteractor found in the
 * given scope, so that scope must have the interactor bound.
 */
package com.veltario.client.buisness.searchfilter

import com.veltario.filter.SearchFilterInteractor
import toothpick.Factory
import toothpick.Scope

class `SearchFilterHolder$$Factory`: Factory<SearchFilterHolder> {
    override fun createInstance(scope: Scope): SearchFilterHolder {
        return SearchFilterHolder(getTargetScope(scope).getInstance(SearchFilterInteractor::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the binding is unscoped and each resolution builds a new holder.
     */
    override fun hasScopeAnnotation() =false

    override fun hasProvidesSingletonInScopeAnnotation() =false
}
