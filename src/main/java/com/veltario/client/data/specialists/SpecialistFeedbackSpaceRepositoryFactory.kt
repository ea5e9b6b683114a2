/*
 * Toothpick factory that builds SpecialistFeedbackSpaceRepository from a named Http binding and
 * the MobileBusiness space service, both taken from the incoming scope.
 */
package com.veltario.client.data.specialists

import com.core.models.data.network.space.SpaceService

import network.Http

import toothpick.Factory
import toothpick.Scope

class `SpecialistFeedbackSpaceRepository$$Factory` : Factory<SpecialistFeedbackSpaceRepository> {
    override fun createInstance(scope: Scope): SpecialistFeedbackSpaceRepository {
        val targetScope = getTargetScope(scope)
        // The name is the qualifier's full class name and matches @SpaceHttp on the constructor
        // parameter, so the qualified client is injected rather than an unnamed Http.
        val http: Http = targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp")
        val mobileBusinessSpaceService: SpaceService.MobileBusiness =
            targetScope.getInstance(SpaceService.MobileBusiness::class.java)

        return SpecialistFeedbackSpaceRepository(http, mobileBusinessSpaceService)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
