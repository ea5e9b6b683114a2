/*
 * Builds a TicketAgencyRepositoryImpl for Toothpick from the scope's unnamed Http and the Box
 * bound under the TicketAgencyBox name.
 */
package com.quararo.catalogs.ticketagency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TicketAgencyRepositoryImpl$$Factory` : Factory<TicketAgencyRepositoryImpl> {
  override fun createInstance(scope: Scope): TicketAgencyRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The box is fetched by its raw class and cast to Box<TicketAgencyEntity>; this unchecked cast
    // is what the class-level suppression covers.
    return TicketAgencyRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      ticketAgencyBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.TicketAgencyBox") as io.objectbox.Box<com.core.models.data.ticket.ries.agency.TicketAgencyEntity>
    )
  }

  /**
   * Both lookups use the calling scope as is.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
