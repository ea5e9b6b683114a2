/*
 * Builds a TicketTransferReasonInteractorImpl for Toothpick by asking the calling scope for
 * whatever is bound to TicketTransferReasonRepository.
 */
package com.quararo.catalogs.transferreason

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TicketTransferReasonInteractorImpl$$Factory` : Factory<TicketTransferReasonInteractorImpl> {
  override fun createInstance(scope: Scope): TicketTransferReasonInteractorImpl {
    val targetScope = getTargetScope(scope)
    return TicketTransferReasonInteractorImpl(
      transferReasonRepository = targetScope.getInstance(com.quararo.catalogs.transferreason.TicketTransferReasonRepository::class.java)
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
