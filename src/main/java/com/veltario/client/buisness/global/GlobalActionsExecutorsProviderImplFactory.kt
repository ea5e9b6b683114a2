/*
 * Builds a GlobalActionsExecutorsProviderImpl for Toothpick by taking a GlobalActionInteractor and
 * a SignOutExecutor from the requesting scope and passing them to the constructor in that order.
 * Both annotation flags return false, so the instance is not tied to a named scope or kept as a
 * scope singleton.
 */
package com.veltario.client.buisness.global

import com.core.models.data.global.GlobalActionInteractor
import com.veltario.client.buisness.global.executor.signout.SignOutExecutor

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `GlobalActionsExecutorsProviderImpl$$Factory` : Factory<GlobalActionsExecutorsProviderImpl> {

  override fun createInstance(scope: Scope): GlobalActionsExecutorsProviderImpl {
    // The target scope is the caller's scope, so both dependencies come from wherever this
    // provider is requested.
    val scope = getTargetScope(scope)
    val param1 = scope.getInstance(GlobalActionInteractor::class.java) as GlobalActionInteractor
    val param2 = scope.getInstance(SignOutExecutor::class.java) as SignOutExecutor
    return GlobalActionsExecutorsProviderImpl(param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    // Returning false means no scope is required, so any scope that can supply both dependencies
    // can build this provider.
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

}
