/*
 * Builds LastUpdateInfoPresenter for the Toothpick scope. createInstance resolves a schedulers
 * provider, the root router and the last-update interactor from the scope and passes them to the
 * constructor in that order. No scope annotation is reported, so each request builds a new
 * presenter.
 */
package com.veltario.client.features.lastupdateinfo

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.navigation.RootFragmentRouter
import toothpick.Factory
import toothpick.Scope

class `LastUpdateInfoPresenter$$Factory` : Factory<LastUpdateInfoPresenter> {
  override fun getTargetScope(scope: Scope): Scope {
    // Dependencies are resolved from the scope the request came in on.
    return scope
  }

  override fun createInstance(scope: Scope): LastUpdateInfoPresenter {
    val target = getTargetScope(scope)
    val param1 = target.getInstance(SchedulersProvider::class.java)
    val param2 = target.getInstance(RootFragmentRouter::class.java)
    val param3 = target.getInstance(LastUpdateInfoInteractor::class.java)
    // Argument order must match the presenter constructor: schedulers, router, interactor.
    return LastUpdateInfoPresenter(param1, param2, param3)
  }

  /**
   * Returning false here and below leaves the presenter unscoped and not a singleton, so each
   * lookup builds a new instance.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
