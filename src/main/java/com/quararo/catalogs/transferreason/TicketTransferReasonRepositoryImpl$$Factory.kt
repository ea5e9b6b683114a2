/*
 * Builds a TicketTransferReasonRepositoryImpl for Toothpick from one dependency, the Box bound
 * under the TicketTransferReasonBox name; unlike the other repositories, it takes no Http.
 */
package com.quararo.catalogs.transferreason

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TicketTransferReasonRepositoryImpl$$Factory` : Factory<TicketTransferReasonRepositoryImpl> {
  override fun createInstance(scope: Scope): TicketTransferReasonRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The raw Box is cast unchecked to Box<TicketTransferReasonEntity>, which the class-level
    // suppression covers.
    return TicketTransferReasonRepositoryImpl(
      reasonsBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.TicketTransferReasonBox") as io.objectbox.Box<com.core.models.data.ticket.transferreason.TicketTransferReasonEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
