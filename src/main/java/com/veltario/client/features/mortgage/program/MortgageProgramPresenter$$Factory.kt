/*
 * Builds MortgageProgramPresenter for the Toothpick DI library. createInstance resolves each
 * dependency from the scope and passes them positionally to the presenter constructor. Both
 * hasProvidesSingletonInScopeAnnotation and hasScopeAnnotation return false, so the factory is
 * unscoped and each request gets a new presenter.
 */
package com.veltario.client.features.mortgage.program

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by the class name of the presenter
class `MortgageProgramPresenter$$Factory` : Factory<MortgageProgramPresenter> {
    /**
     * Each getInstance call looks up a binding in the target scope, which here is the scope passed
     * in. The result is cast to the requested type.
     */
    override fun createInstance(scope: Scope): MortgageProgramPresenter {
        val targetScope = getTargetScope(scope)
        val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java) as SchedulersProvider
        // Program id and filter id are both PrimitiveWrapper bindings. Only the qualifier name
        // tells them apart, and that name equals the full name of the annotation on the matching
        // presenter parameter. The cast to PrimitiveWrapper<Long> is unchecked.
        val programId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageProgramId") as PrimitiveWrapper<Long>
        val filterId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageFilterId") as PrimitiveWrapper<Long>
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java) as FragmentRouter
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java) as DialogRouter
        val resourceManager = targetScope.getInstance(ResourceManager::class.java) as ResourceManager
        val mortgageNavigator = targetScope.getInstance(MortgageNavigator::class.java) as MortgageNavigator
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java) as CurrencyInteractor
        val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java) as DeniedActionInteractor
        val mortgageProgramInteractor = targetScope.getInstance(MortgageProgramInteractor::class.java) as MortgageProgramInteractor
        val mortgageFilterInteractor = targetScope.getInstance(MortgageFilterInteractor::class.java) as MortgageFilterInteractor
        val questionnaireNavigatorFacade = targetScope.getInstance(QuestionnaireNavigatorFacade::class.java) as QuestionnaireNavigatorFacade

        // The arguments are positional, so their order must match the constructor's parameter
        // order. Changing the constructor means changing this call too.
        return MortgageProgramPresenter(schedulersProvider, programId, filterId, fragmentRouter,
            dialogRouter, resourceManager, mortgageNavigator, currencyInteractor, deniedActionInteractor,
            mortgageProgramInteractor, mortgageFilterInteractor, questionnaireNavigatorFacade)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Returning the given scope means dependencies are resolved in whatever scope requested the
     * presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
