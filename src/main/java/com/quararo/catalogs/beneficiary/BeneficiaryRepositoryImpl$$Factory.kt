/*
 * Builds BeneficiaryRepositoryImpl from the box bound under the BeneficiaryBox qualifier name and
 * the unnamed Http client. The Box lookup loses its type argument, so the cast to
 * Box<BeneficiaryEntity> is unchecked. Each call constructs a new repository.
 */
package com.quararo.catalogs.beneficiary

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BeneficiaryRepositoryImpl$$Factory` : Factory<BeneficiaryRepositoryImpl> {
  override fun createInstance(scope: Scope): BeneficiaryRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BeneficiaryRepositoryImpl(
      beneficiaryBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.BeneficiaryBox") as io.objectbox.Box<com.core.models.data.beneficiary.BeneficiaryEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
