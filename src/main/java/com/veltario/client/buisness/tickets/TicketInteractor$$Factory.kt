/*
 * Builds a TicketInteractor for the Toothpick dependency-injection library. It resolves each of
 * the nine constructor dependencies from the scope it is given, and it reports no scope or
 * singleton annotation.
 */
package com.veltario.client.buisness.tickets

import com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor
import com.veltario.client.data.repositories.ticket.TicketRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.compilation.CompilationObjectsRepository
import com.quararo.objects.estate.EstateRepository
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

/**
 * Each call to createInstance constructs a new TicketInteractor. Separate instances therefore keep
 * separate in-memory filter maps.
 */
class `TicketInteractor$$Factory` : Factory<TicketInteractor> {
    override fun createInstance(scope: Scope): TicketInteractor {
        val targetScope = getTargetScope(scope)
        return TicketInteractor(
            targetScope.getInstance(TicketRepository::class.java),
            targetScope.getInstance(EstateRepository::class.java),
            targetScope.getInstance(CompilationObjectsRepository::class.java),
            targetScope.getInstance(TicketBankProgramInteractor::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(KeyValueCipherStorage::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(AnalyticClientProfileInteractor::class.java),
        )
    }

    /**
     * Dependencies are resolved from the caller's scope itself, not from a parent or annotated
     * scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
