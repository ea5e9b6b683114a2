/*
 * Builds ServiceCostDescriptionPresenter for Toothpick by resolving each constructor argument from
 * the scope it is given. The presenter is tied to no scope annotation, so getTargetScope returns
 * the requested scope unchanged.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.currency.CurrencyInteractor
import toothpick.Factory
import toothpick.Scope

class `ServiceCostDescriptionPresenter$$Factory` : Factory<ServiceCostDescriptionPresenter> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Each call returns a new presenter, and building it also starts that presenter's first load
     * through its init block.
     */
    override fun createInstance(scope: Scope): ServiceCostDescriptionPresenter {
        val targetScope = getTargetScope(scope)
        // The wrapper is looked up by the SelectedServiceClass qualifier name and cast unchecked
        // to PrimitiveWrapper<String>, since generic types are erased at runtime. The argument
        // order must match the presenter's constructor.
        return ServiceCostDescriptionPresenter(targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.SelectedServiceClass") as PrimitiveWrapper<String>, targetScope.getInstance(SchedulersProvider::class.java) as SchedulersProvider, targetScope.getInstance(FragmentRouter::class.java) as FragmentRouter, targetScope.getInstance(DialogRouter::class.java) as DialogRouter, targetScope.getInstance(ResourceManager::class.java) as ResourceManager, targetScope.getInstance(ServiceCostInteractor::class.java) as ServiceCostInteractor, targetScope.getInstance(ApplicationCityRepository::class.java) as ApplicationCityRepository, targetScope.getInstance(StubFacade::class.java) as StubFacade, targetScope.getInstance(CurrencyInteractor::class.java) as CurrencyInteractor)
    }
}
