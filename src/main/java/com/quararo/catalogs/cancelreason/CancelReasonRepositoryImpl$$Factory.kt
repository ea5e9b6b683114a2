/*
 * Builds CancelReasonRepositoryImpl from a single box, the one bound under the CancelReasonBox
 * qualifier name, with no Http client. The cast to Box<CancelReasonEntity> is unchecked, since the
 * lookup goes by the erased Box class.
 */
package com.quararo.catalogs.cancelreason

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CancelReasonRepositoryImpl$$Factory` : Factory<CancelReasonRepositoryImpl> {
  override fun createInstance(scope: Scope): CancelReasonRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CancelReasonRepositoryImpl(
      cancelReason = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CancelReasonBox") as io.objectbox.Box<com.core.models.data.ticket.cancelreason.CancelReasonEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
