/*
 * Toothpick factory that builds OpaInteractorImpl from the OpaRepository found in the scope passed
 * in. No scope annotation applies to it.
 */
package com.veltario.client.data.repositories.opa

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `OpaInteractorImpl$$Factory` : Factory<OpaInteractorImpl> {
  override fun createInstance(scope: Scope): OpaInteractorImpl {
    val targetScope = getTargetScope(scope)
    return OpaInteractorImpl(
      opaRepository = targetScope.getInstance(com.veltario.client.data.repositories.opa.OpaRepository::class.java)
    )
  }

  /**
   * The caller's scope is used as it is.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
