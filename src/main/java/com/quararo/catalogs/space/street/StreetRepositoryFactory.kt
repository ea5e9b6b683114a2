/*
 * Creates a StreetRepository for Toothpick, resolving its named Http client and StreetEntity box
 * from the scope passed in.
 */
package com.quararo.catalogs.space.street

import com.veltario.models.data.address.street.StreetEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `StreetRepository$$Factory` : Factory<StreetRepository> {
    override fun createInstance(scope: Scope): StreetRepository {
        val http = getTargetScope(scope).getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp")
        val streetBox = getTargetScope(scope).getInstance(Box::class.java, "com.veltario.models.di.StreetBox") as Box<StreetEntity>
        return StreetRepository(http, streetBox)
    }

    /**
     * Returning the given scope unchanged means both lookups in createInstance run in the caller's
     * scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both annotation flags false, Toothpick treats the class as unscoped and does not cache
     * the repository it builds.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
