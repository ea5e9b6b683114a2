/*
 * Builds an AgencyRepository for Toothpick from the scope it is given, and reports neither a scope
 * nor a singleton annotation.
 */
package com.quararo.catalogs.space.agency

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.agencies.AgencyEntity
import com.veltario.models.di.AgencyBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `AgencyRepository$$Factory`: Factory<AgencyRepository>{
    override fun createInstance(scope: Scope): AgencyRepository {
        // Both dependencies are fetched by class plus qualifier name: the Http under SpaceHttp and
        // the Box under AgencyBox, which must be cast unchecked to Box<AgencyEntity>.
        return AgencyRepository(
            getTargetScope(scope).getInstance(Http::class.java, SpaceHttp::class.java.name),
            getTargetScope(scope).getInstance(Box::class.java, AgencyBox::class.java.name) as Box<AgencyEntity>
        )
    }

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
