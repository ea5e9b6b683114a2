/*
 * Builds SettingsPresenter for Toothpick: createInstance asks the scope for each of the five
 * constructor dependencies and passes them in the order the constructor declares. The fragment's
 * providePresenter reaches this through scope.getInstance, so every dependency must be bound in
 * that scope or one of its parents.
 */
package com.veltario.client.features.menu.settings

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.localization.LanguageInteractor

import toothpick.Factory
import toothpick.Scope

class `SettingsPresenter$$Factory` : Factory<SettingsPresenter> {

  override
  fun createInstance(scope: Scope): SettingsPresenter {
    val targetScope = getTargetScope(scope)
    val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
    val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
    val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
    val languageInteractor = targetScope.getInstance(LanguageInteractor::class.java)
    val veltarioThemeInteractor = targetScope.getInstance(VeltarioThemeInteractor::class.java)
    return SettingsPresenter(schedulers, fragmentRouter, dialogRouter, languageInteractor, veltarioThemeInteractor)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * With both checks false, the presenter has no scope annotation and is not kept as a singleton
   * within a scope.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

}
