/*
 * Toothpick factory that builds an UpdateApplicationCityInteractor by resolving all ten of its
 * collaborators from the given scope. The instances are passed positionally, so their order must
 * match the constructor's parameter list: repository, estimate, mortgage, search filter, logging,
 * office, analytics, city, consultant chat and cities-with-space. getTargetScope returns the
 * incoming scope, and both annotation flags report false.
 */
package com.veltario.client.buisness.catalogs.city

import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.analytics.logging.UserLoggingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.filter.SearchFilterInteractor
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import toothpick.Factory
import toothpick.Scope

class `UpdateApplicationCityInteractor$$Factory` : Factory<UpdateApplicationCityInteractor> {
    override fun createInstance(scope: Scope): UpdateApplicationCityInteractor {
        // A single target scope is resolved and used for every lookup below.
        val targetScope = getTargetScope(scope)
        // Reordering these arguments, or the constructor's parameters, without the other would
        // hand a dependency to the wrong parameter or fail to compile where the types differ.
        return UpdateApplicationCityInteractor(
            targetScope.getInstance(ApplicationCityRepository::class.java),
            targetScope.getInstance(EstimatePropertyInteractor::class.java),
            targetScope.getInstance(MortgageFilterInteractor::class.java),
            targetScope.getInstance(SearchFilterInteractor::class.java),
            targetScope.getInstance(UserLoggingInteractor::class.java),
            targetScope.getInstance(OfficeInteractor::class.java),
            targetScope.getInstance(AnalyticClientProfileInteractor::class.java),
            targetScope.getInstance(CityInteractor::class.java),
            targetScope.getInstance(ConsultantChatInteractor::class.java),
            targetScope.getInstance(CitiesWithSpaceInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
