/*
 * Builds a MortgageBankRepository from the scope, passing in constructor order the Http under the
 * SpaceHttp name, the box under the MortgageBankBox name, SpaceService.MobileService and
 * RelatedCitiesRepository.
 */
package com.quararo.mortgage.bank

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.bank.MortgageBankEntity
import com.core.models.data.network.space.SpaceService
import com.core.models.di.MortgageBankBox
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.objectbox.Box
import network.Http

import toothpick.Factory
import toothpick.Scope

/**
 * Covers the unchecked cast of the named Box to Box<MortgageBankEntity>, whose element type is
 * erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
class `MortgageBankRepository$$Factory` : Factory<MortgageBankRepository> {

    override fun createInstance(scope: Scope): MortgageBankRepository {
        val targetScope = getTargetScope(scope)
        return MortgageBankRepository(
            targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp"),
            targetScope.getInstance(Box::class.java, "com.core.models.di.MortgageBankBox") as Box<MortgageBankEntity>,
            targetScope.getInstance(SpaceService.MobileService::class.java),
            targetScope.getInstance(RelatedCitiesRepository::class.java)
        )
    }

    /**
     * The scope passed in is used as is, so both named bindings must exist in it or a parent.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
