/*
 * Builds a MortgageProgramRepository from the scope, passing in constructor order the Http under
 * the SpaceHttp name, the box under the MortgageProgramsBox name, SpaceService.MobileService and
 * RelatedCitiesRepository.
 */
package com.quararo.mortgage.program

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.bankprograms.ProgramEntity
import com.core.models.data.network.space.SpaceService
import com.core.models.di.MortgageProgramsBox
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.objectbox.Box
import network.Http

import toothpick.Factory
import toothpick.Scope

/**
 * Covers the unchecked cast of the named Box to Box<ProgramEntity>, whose element type is erased
 * at runtime.
 */
@Suppress("UNCHECKED_CAST")
class `MortgageProgramRepository$$Factory` : Factory<MortgageProgramRepository> {

    override fun createInstance(scope: Scope): MortgageProgramRepository {
        val targetScope = getTargetScope(scope)
        return MortgageProgramRepository(
            targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp"),
            targetScope.getInstance(Box::class.java, "com.core.models.di.MortgageProgramsBox") as Box<ProgramEntity>,
            targetScope.getInstance(SpaceService.MobileService::class.java),
            targetScope.getInstance(RelatedCitiesRepository::class.java)
        )
    }

    /**
     * The scope passed in is used as is, so dependencies resolve from it and its parents.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
