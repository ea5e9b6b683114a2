/*
 * Toothpick factory that builds an EstatePaymentInteractor from the mortgage payment repository
 * found in the given scope. It marks the result as neither scoped nor a singleton.
 */
package com.veltario.client.buisness.estate

import com.quararo.mortgage.payment.MortgagePaymentRepository
import toothpick.Factory
import toothpick.Scope

class `EstatePaymentInteractor$$Factory` : Factory<EstatePaymentInteractor> {
  override fun createInstance(scope: Scope): EstatePaymentInteractor {
    val targetScope = getTargetScope(scope)
    val param0 = targetScope.getInstance(MortgagePaymentRepository::class.java)
    return EstatePaymentInteractor(param0)
  }

  override fun getTargetScope(scope: Scope): Scope {
    // Returns the incoming scope unchanged, so the repository is looked up where the interactor is
    // requested.
    return scope
  }

  /**
   * no singleton
   * @return false
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * no scope annotation
   * @return false
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
