/*
 * Builds VirtualLayoutTrainingInteractorImpl for Toothpick by fetching its repository from the
 * requesting scope and passing it to the constructor. Both flags are false, so the class is
 * neither scoped nor a per-scope singleton, and no instance is tied to a scope.
 */
package com.quararo.objects.training.virtuallayout

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `VirtualLayoutTrainingInteractorImpl$$Factory` : Factory<VirtualLayoutTrainingInteractorImpl> {
  override fun createInstance(scope: Scope): VirtualLayoutTrainingInteractorImpl {
    val targetScope = getTargetScope(scope)
    return VirtualLayoutTrainingInteractorImpl(
      virtualLayoutTrainingRepository = targetScope.getInstance(com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
