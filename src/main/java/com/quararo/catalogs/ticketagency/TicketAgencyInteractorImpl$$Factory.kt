/*
 * Builds a TicketAgencyInteractorImpl for Toothpick by asking the calling scope for whatever is
 * bound to TicketAgencyRepository.
 */
package com.quararo.catalogs.ticketagency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TicketAgencyInteractorImpl$$Factory` : Factory<TicketAgencyInteractorImpl> {
  override fun createInstance(scope: Scope): TicketAgencyInteractorImpl {
    val targetScope = getTargetScope(scope)
    return TicketAgencyInteractorImpl(
      ticketAgencyRepository = targetScope.getInstance(com.quararo.catalogs.ticketagency.TicketAgencyRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, Toothpick treats the class as having no scope annotation and as the
   * singleton of no scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
