/*
 * Builds a TractInteractorImpl for Toothpick by asking the calling scope for whatever is bound to
 * TractRepository.
 */
package com.quararo.catalogs.tract

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TractInteractorImpl$$Factory` : Factory<TractInteractorImpl> {
  override fun createInstance(scope: Scope): TractInteractorImpl {
    val targetScope = getTargetScope(scope)
    return TractInteractorImpl(
      tractRepository = targetScope.getInstance(com.quararo.catalogs.tract.TractRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, Toothpick treats the class as having no scope annotation and as no
   * scope's singleton.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
