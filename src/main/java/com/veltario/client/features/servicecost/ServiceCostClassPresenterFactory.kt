/*
 * Creates ServiceCostClassPresenter for Toothpick: createInstance resolves each of the seven
 * constructor dependencies by class from the target scope and passes them in. Both annotation
 * checks return false, so the factory declares no scope of its own and no singleton.
 * getTargetScope resolves from the scope it is given.
 */
package com.veltario.client.features.servicecost

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.office.OfficeInteractor
import toothpick.Factory
import toothpick.Scope

class `ServiceCostClassPresenter$$Factory` : Factory<ServiceCostClassPresenter> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): ServiceCostClassPresenter {
    val targetScope = getTargetScope(scope)
    // Each lookup asks the scope for a binding of that class, and the scope must provide all seven
    // before the presenter can be built.
    val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
    val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
    val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
    val serviceCostInteractor = targetScope.getInstance(ServiceCostInteractor::class.java)
    val officeInteractor = targetScope.getInstance(OfficeInteractor::class.java)
    val stubFacade = targetScope.getInstance(StubFacade::class.java)
    val applicationCityRepository = targetScope.getInstance(ApplicationCityRepository::class.java)
    // Arguments are positional and must follow the constructor's parameter order.
    return ServiceCostClassPresenter(schedulersProvider,
        fragmentRouter,
        dialogRouter,
        serviceCostInteractor,
        officeInteractor,
        stubFacade,
        applicationCityRepository
        )
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

}
