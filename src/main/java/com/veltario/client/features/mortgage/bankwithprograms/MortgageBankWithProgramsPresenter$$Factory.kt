/*
 * Builds the presenter for Toothpick by reading each constructor argument from the given scope, in
 * the constructor's order. Four of the values are PrimitiveWrapper bindings, told apart by
 * qualifier names and cast to the wrapped type that each parameter expects. The other arguments
 * are looked up by class alone.
 */
package com.veltario.client.features.mortgage.bankwithprograms

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import toothpick.Factory
import toothpick.Scope

// The class name is looked up by Toothpick at runtime
class `MortgageBankWithProgramsPresenter$$Factory` : Factory<MortgageBankWithProgramsPresenter> {
    override fun createInstance(scope: Scope): MortgageBankWithProgramsPresenter {
        val targetScope = getTargetScope(scope)
        // Each qualifier string must equal the fully qualified name of the annotation on the
        // matching constructor parameter. The generic part of each cast is erased, so a wrapper
        // holding a different type fails only when its value is later read.
        return MortgageBankWithProgramsPresenter((targetScope.getInstance(SchedulersProvider::class.java) as SchedulersProvider),
                (targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.BankPrograms") as PrimitiveWrapper<Long>),
                (targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageFilterId") as PrimitiveWrapper<Long>),
                (targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageProgramsIds") as PrimitiveWrapper<LongArray>),
                (targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageHeaderColor") as PrimitiveWrapper<String>),
                (targetScope.getInstance(ResourceManager::class.java) as ResourceManager),
                (targetScope.getInstance(CurrencyInteractor::class.java) as CurrencyInteractor),
                (targetScope.getInstance(MortgageProgramInteractor::class.java) as MortgageProgramInteractor),
                (targetScope.getInstance(MortgageFilterInteractor::class.java) as MortgageFilterInteractor),
                (targetScope.getInstance(FragmentRouter::class.java) as FragmentRouter),
                (targetScope.getInstance(StubFacade::class.java) as StubFacade),
                (targetScope.getInstance(DialogRouter::class.java) as DialogRouter))
    }

    /**
     * Returning false means the instance is not cached as a singleton, so createInstance runs on
     * every request.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The scope passed in is used unchanged as the place to resolve dependencies.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
