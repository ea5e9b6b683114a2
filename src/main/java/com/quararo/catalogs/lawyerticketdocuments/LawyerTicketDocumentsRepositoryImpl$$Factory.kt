/*
 * Builds a LawyerTicketDocumentsRepositoryImpl for Toothpick from two scope lookups: the default
 * Http client and the LawyerTicketDocumentEntity box bound under the LawyerTicketDocumentBox
 * qualifier.
 */
package com.quararo.catalogs.lawyerticketdocuments

import toothpick.Factory
import toothpick.Scope

/**
 * The raw Box from the scope is narrowed to the LawyerTicketDocumentEntity box type, an unchecked
 * cast whose warning this suppresses.
 */
@Suppress("UNCHECKED_CAST")
class `LawyerTicketDocumentsRepositoryImpl$$Factory` : Factory<LawyerTicketDocumentsRepositoryImpl> {
  override fun createInstance(scope: Scope): LawyerTicketDocumentsRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return LawyerTicketDocumentsRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      lawyerTicketDocumentBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.LawyerTicketDocumentBox") as io.objectbox.Box<com.core.models.data.ticket.ries.lawyerdocuments.LawyerTicketDocumentEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
