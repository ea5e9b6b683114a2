/*
 * Toothpick factory that builds a SnackBarInteractorImpl from an ActivityCommandExecutor and a
 * ResourceManager taken from the given scope. It targets that same scope and reports neither scope
 * nor singleton annotation, so every createInstance call constructs a new interactor.
 */
package com.veltario.client.buisness.snackbar

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.resources.ResourceManager

import toothpick.Factory
import toothpick.Scope

class `SnackBarInteractorImpl$$Factory`: Factory<SnackBarInteractorImpl> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): SnackBarInteractorImpl {
    val targetScope = getTargetScope(scope)
    val activityCommandExecutor_0 = targetScope.getInstance(ActivityCommandExecutor::class.java)
    // Both dependencies must already be bound in the scope chain for getInstance to resolve them.
    val resourceManager_1 = targetScope.getInstance(ResourceManager::class.java)
    return SnackBarInteractorImpl(activityCommandExecutor_0, resourceManager_1)
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
