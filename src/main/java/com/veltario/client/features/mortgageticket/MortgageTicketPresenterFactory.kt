/*
 * Builds MortgageTicketPresenter for the Toothpick injector. createInstance takes each constructor
 * argument from the given scope and passes them by position, in the constructor's declaration
 * order. The flag methods tell the injector how the instance may be reused.
 */
package com.veltario.client.features.mortgageticket

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacadeImpl
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageTicketPresenter$$Factory` : Factory<MortgageTicketPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): MortgageTicketPresenter {
        // getTargetScope returns the passed scope unchanged, so every lookup happens in the scope
        // the caller supplied.
        val targetScope = getTargetScope(scope)
        // The ticket id is looked up by the qualifier name of TicketId. The cast to
        // PrimitiveWrapper<Long> is unchecked because the generic type is erased at runtime, hence
        // the suppression above. Argument order must match the constructor, so adding or
        // reordering a parameter there needs the same change here.
        return MortgageTicketPresenter(targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>, targetScope.getInstance(
            FragmentRouter::class.java), targetScope.getInstance(
            DialogRouter::class.java), targetScope.getInstance(
            SchedulersProvider::class.java), targetScope.getInstance(
            TicketInteractor::class.java), targetScope.getInstance(
            PhoneNumberFormatter::class.java), targetScope.getInstance(
            CityInteractor::class.java), targetScope.getInstance(
            ResourceManager::class.java), targetScope.getInstance(
            ApplicationCityInteractor::class.java), targetScope.getInstance(
            CurrencyInteractor::class.java), targetScope.getInstance(
            QuestionnaireNavigatorFacadeImpl::class.java), targetScope.getInstance(
            QuestionnaireSentHandler::class.java), targetScope.getInstance(
            StubFacade::class.java), targetScope.getInstance(
            OfficeInteractor::class.java), targetScope.getInstance(
            EChatInteractor::class.java))
    }

    override fun getTargetScope(scope: Scope) = scope

    /**
     * Both flags are false: the class declares no scope or singleton annotation, so Toothpick does
     * not tie or cache the instance to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
