/*
 * Builds AnotherFlatsPresenter for Toothpick by taking each constructor argument from the given
 * scope and passing them in constructor order. No scope annotation is reported, so the target
 * scope is simply the caller's scope. No singleton flag is set either, and createInstance
 * constructs a new presenter each time it is called.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.quararo.catalogs.currency.CurrencyInteractor

import toothpick.Factory
import toothpick.Scope

class `AnotherFlatsPresenter$$Factory`: Factory<AnotherFlatsPresenter> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): AnotherFlatsPresenter {
        val targetScope = getTargetScope(scope)
        val schedulers: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        // Qualified bindings are looked up by the qualifier annotation's class name, matching
        // @AnotherFlatsParamsParcelable and @IsRies on the constructor.
        val listParams: AnotherFlatsFragment.AnotherFlatsParams = targetScope.getInstance(AnotherFlatsFragment.AnotherFlatsParams::class.java, com.veltario.objectsui.di.AnotherFlatsParamsParcelable::class.java.name)
        // A class literal cannot carry the Boolean type argument, so the result is cast unchecked
        // to PrimitiveWrapper<Boolean>.
        val isRies: PrimitiveWrapper<Boolean> = targetScope.getInstance(PrimitiveWrapper::class.java, com.core.models.di.IsRies::class.java.name) as PrimitiveWrapper<Boolean>
        val fragmentRouter: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val resourceManager: ResourceManager = targetScope.getInstance(ResourceManager::class.java)
        val stubFacade: StubFacade = targetScope.getInstance(StubFacade::class.java)
        val dialogRouter: DialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val currencyInteractor: CurrencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val searchFilterInteractor: SearchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        return AnotherFlatsPresenter(schedulers, listParams, isRies, fragmentRouter, resourceManager, stubFacade, dialogRouter, currencyInteractor, searchFilterInteractor)
    }
}
