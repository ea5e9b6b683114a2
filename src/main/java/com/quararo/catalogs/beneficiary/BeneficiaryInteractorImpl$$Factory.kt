/*
 * Builds BeneficiaryInteractorImpl from whatever the given scope binds to the
 * BeneficiaryRepository type, passed by parameter name. The scope is used unchanged, and each call
 * constructs a new interactor.
 */
package com.quararo.catalogs.beneficiary

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BeneficiaryInteractorImpl$$Factory` : Factory<BeneficiaryInteractorImpl> {
  override fun createInstance(scope: Scope): BeneficiaryInteractorImpl {
    val targetScope = getTargetScope(scope)
    return BeneficiaryInteractorImpl(
      beneficiaryRepository = targetScope.getInstance(com.quararo.catalogs.beneficiary.BeneficiaryRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
