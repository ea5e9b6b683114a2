/*
 * Builds CancelReasonInteractorImpl from the given scope's CancelReasonRepository binding, passed
 * by parameter name. getTargetScope returns that scope unchanged and neither annotation flag is
 * set, so each call constructs a new interactor.
 */
package com.quararo.catalogs.cancelreason

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CancelReasonInteractorImpl$$Factory` : Factory<CancelReasonInteractorImpl> {
  override fun createInstance(scope: Scope): CancelReasonInteractorImpl {
    val targetScope = getTargetScope(scope)
    return CancelReasonInteractorImpl(
      cancelReasonRepository = targetScope.getInstance(com.quararo.catalogs.cancelreason.CancelReasonRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
