/*
 * Builds GenplanTrainingInteractorImpl from the GenplanTrainingRepository in the given scope. That
 * interactor sets the flag on its first check: the first isShowed returns false and later calls
 * return true, as long as the repository persists the flag.
 */
package com.quararo.objects.training.genplan

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `GenplanTrainingInteractorImpl$$Factory` : Factory<GenplanTrainingInteractorImpl> {
  override fun createInstance(scope: Scope): GenplanTrainingInteractorImpl {
    val targetScope = getTargetScope(scope)
    return GenplanTrainingInteractorImpl(
      genplanTrainingRepository = targetScope.getInstance(com.quararo.objects.training.genplan.GenplanTrainingRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
