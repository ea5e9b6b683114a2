/*
 * Toothpick factory that builds a SeriesRequesterPage around the SeriesInteractor taken from the
 * requesting scope.
 */
package com.fenritro.series

import com.quararo.catalogs.series.SeriesInteractor
import toothpick.Factory
import toothpick.Scope

class `SeriesRequesterPage$$Factory` : Factory<SeriesRequesterPage> {

    override fun createInstance(scope: Scope): SeriesRequesterPage =
        SeriesRequesterPage(getTargetScope(scope).getInstance(SeriesInteractor::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With no singleton or scope annotation, the page is not tied to any scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
