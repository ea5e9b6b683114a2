/*
 * Toothpick builds BottomTabsPresenter through this factory: createInstance asks the scope for the
 * five constructor dependencies, in constructor order, and passes them in. Both annotation checks
 * return false, so the scope keeps no single shared instance.
 */
package com.veltario.client.features.bottomtabs

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.navigation.NavigationBottomViewController
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController
import toothpick.Factory
import toothpick.Scope

class `BottomTabsPresenter$$Factory` : Factory<BottomTabsPresenter> {
  /**
   * Returns the scope it is given, so every dependency is looked up in the caller's scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): BottomTabsPresenter {
    val target = getTargetScope(scope)
    return BottomTabsPresenter(
      target.getInstance(SchedulersProvider::class.java),
      target.getInstance(FragmentRouter::class.java),
      target.getInstance(DialogRouter::class.java),
      target.getInstance(BottomTabVisibilityController::class.java),
      target.getInstance(NavigationBottomViewController::class.java)
    )
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
