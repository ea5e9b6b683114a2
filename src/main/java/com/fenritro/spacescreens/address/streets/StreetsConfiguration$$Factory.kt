/*
 * Builds a StreetsConfiguration for Toothpick by pulling a RelatedCitiesInteractor, a
 * StreetInteractor and StreetsParams from the given scope, so all three must be resolvable there
 * before the configuration is requested.
 */
package com.fenritro.spacescreens.address.streets

import com.quararo.catalogs.space.street.StreetInteractor
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor

import toothpick.Factory
import toothpick.Scope

class `StreetsConfiguration$$Factory` : Factory<StreetsConfiguration> {
    /**
     * Returns the passed scope unchanged, so dependencies are looked up where the instance is
     * requested.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): StreetsConfiguration =
            getTargetScope(scope).run {
                val relatedCitiesInteractor = getInstance(RelatedCitiesInteractor::class.java)
                val streetInteractor = getInstance(StreetInteractor::class.java)
                val params = getInstance(StreetsParams::class.java)
                StreetsConfiguration(relatedCitiesInteractor, streetInteractor, params)
            }

    /**
     * With neither the singleton nor the scope flag set, the configuration is not cached in a
     * scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
