/*
 * Builds EstimatePropertyInteractor for the Toothpick container. createInstance resolves each of
 * the nine constructor dependencies from the scope by its class, then passes them to the
 * constructor in its declared order. getTargetScope returns the requesting scope unchanged, so
 * every dependency is looked up from the scope that asked for the interactor. The two annotation
 * flags both report false, so this factory declares no scope of its own and does not mark the
 * instance as a singleton in any scope.
 */
package com.veltario.client.buisness.estimateflat

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.series.SeriesInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

class `EstimatePropertyInteractor$$Factory` : Factory<EstimatePropertyInteractor> {
    override fun createInstance(scope: Scope): EstimatePropertyInteractor {
        // Every lookup below goes through this scope, so each dependency must be bound in it or in
        // a parent scope for getInstance to succeed.
        val targetScope = getTargetScope(scope)
        val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val seriesInteractor = targetScope.getInstance(SeriesInteractor::class.java)
        val estimateFlatRepository = targetScope.getInstance(EstimateFlatRepository::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val createTicketInteractor = targetScope.getInstance(CreateTicketInteractor::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val profileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java)
        val specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
        // Arguments follow the constructor's parameter order, which must be kept in step if the
        // constructor changes.
        return EstimatePropertyInteractor(deniedActionInteractor, applicationCityInteractor, seriesInteractor, estimateFlatRepository, resourceManager, createTicketInteractor, currencyInteractor, profileInteractorClient, specialistInteractor)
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
