/*
 * Builds a MortgagePaymentRepository from the scope, passing in constructor order the Http under
 * the SpaceHttp name, SpaceService.MobileService and RelatedCitiesRepository.
 */
package com.quararo.mortgage.payment

import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceService
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import network.Http

import toothpick.Factory
import toothpick.Scope

class `MortgagePaymentRepository$$Factory` : Factory<MortgagePaymentRepository> {

    override fun createInstance(scope: Scope): MortgagePaymentRepository {
        val targetScope = getTargetScope(scope)
        return MortgagePaymentRepository(
            targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp"),
            targetScope.getInstance(SpaceService.MobileService::class.java),
            targetScope.getInstance(RelatedCitiesRepository::class.java)
        )
    }

    /**
     * The scope passed in is used as is, so the SpaceHttp name must be bound in it or in a parent.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
