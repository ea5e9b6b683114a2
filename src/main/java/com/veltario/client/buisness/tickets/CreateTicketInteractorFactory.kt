/*
 * Builds CreateTicketInteractor for the Toothpick dependency-injection library. It pulls each of
 * the twelve constructor dependencies from the given scope and passes them in constructor order.
 * The factory declares no scope and no singleton annotation, so the interactor is not bound to a
 * particular scope here.
 */
package com.veltario.client.buisness.tickets

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.tickets.CreateTicketRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.profile.client.ProfileInteractorImpl
import com.quararo.profile.client.ProfileRepositoryClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `CreateTicketInteractor$$Factory` : Factory<CreateTicketInteractor> {

    /**
     * Each dependency is fetched by its class from the target scope and cast. If a binding is
     * missing, the lookup in Toothpick fails, and this method fails with it.
     */
    override fun createInstance(scope: Scope): CreateTicketInteractor {
        // The target scope is the scope passed in, as getTargetScope below returns it unchanged.
        val targetScope = getTargetScope(scope)
        val createTicketRepository =
            targetScope.getInstance(CreateTicketRepository::class.java) as CreateTicketRepository
        val phoneNumberFormatter =
            targetScope.getInstance(PhoneNumberFormatter::class.java) as PhoneNumberFormatter
        val profileRepository =
            targetScope.getInstance(ProfileRepositoryClient::class.java) as ProfileRepositoryClient
        val mortgageFilterInteractor =
            targetScope.getInstance(MortgageFilterInteractor::class.java) as MortgageFilterInteractor
        val resourceManager =
            targetScope.getInstance(ResourceManager::class.java) as ResourceManager
        val mortgageBankInteractor =
            targetScope.getInstance(MortgageBankInteractor::class.java) as MortgageBankInteractor
        val mortgageProgramInteractor =
            targetScope.getInstance(MortgageProgramInteractor::class.java) as MortgageProgramInteractor
        val applicationCityInteractor =
            targetScope.getInstance(ApplicationCityInteractor::class.java) as ApplicationCityInteractor
        val currencyInteractor =
            targetScope.getInstance(CurrencyInteractor::class.java) as CurrencyInteractor
        val specialistInteractor =
            targetScope.getInstance(SpecialistInteractor::class.java) as SpecialistInteractor
        val profileInteractorClient =
            targetScope.getInstance(ProfileInteractorImpl::class.java) as ProfileInteractorImpl
        val enableNotificationInteractor =
            targetScope.getInstance(EnableNotificationInteractor::class.java) as EnableNotificationInteractor

        // The argument order must match the CreateTicketInteractor constructor, because the
        // arguments are positional and several are interactors with distinct types.
        return CreateTicketInteractor(
            createTicketRepository,
            phoneNumberFormatter,
            profileRepository,
            mortgageFilterInteractor,
            resourceManager,
            mortgageBankInteractor,
            mortgageProgramInteractor,
            applicationCityInteractor,
            currencyInteractor,
            specialistInteractor,
            profileInteractorClient,
            enableNotificationInteractor
        )
    }

    /**
     * No scope annotation is present, so the scope passed in is used as is.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false means the factory does not mark its instance as a singleton provided in the
     * scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returning false reports that CreateTicketInteractor carries no scope annotation;
     * getTargetScope above matches this by not changing the scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
