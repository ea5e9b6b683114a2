/*
 * Creates the presenter for Toothpick by taking each constructor dependency from the given scope.
 * The two string wrappers are looked up by their qualifier annotation names. The scope is used
 * unchanged, and the factory reports no scope or singleton annotation.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityRepository
import toothpick.Factory
import toothpick.Scope

class `ServiceCostBenefitsPresenter$$Factory` : Factory<ServiceCostBenefitsPresenter> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * The unchecked cast is needed because the PrimitiveWrapper class literal carries no String type
   * argument.
   */
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): ServiceCostBenefitsPresenter {
    val targetScope = getTargetScope(scope)
    // The arguments must follow the presenter's constructor order, because they are passed by
    // position.
    return ServiceCostBenefitsPresenter(
      targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.SelectedServiceClass") as PrimitiveWrapper<String>,
      targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.FilterValue") as PrimitiveWrapper<String>,
      targetScope.getInstance(SchedulersProvider::class.java),
      targetScope.getInstance(DialogRouter::class.java),
      targetScope.getInstance(ResourceManager::class.java),
      targetScope.getInstance(ServiceCostInteractor::class.java),
      targetScope.getInstance(StubFacade::class.java),
      targetScope.getInstance(ApplicationCityRepository::class.java)
    )
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
