/*
 * Assembles a LawyerTicketDocumentsInteractorImpl for Toothpick by resolving a
 * LawyerTicketDocumentsRepository in the requesting scope and passing it in.
 */
package com.quararo.catalogs.lawyerticketdocuments

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `LawyerTicketDocumentsInteractorImpl$$Factory` : Factory<LawyerTicketDocumentsInteractorImpl> {
  override fun createInstance(scope: Scope): LawyerTicketDocumentsInteractorImpl {
    val targetScope = getTargetScope(scope)
    // A binding from the repository interface to an implementation must exist in this scope, or
    // the lookup fails.
    return LawyerTicketDocumentsInteractorImpl(
      lawyerTicketDocumentsRepository = targetScope.getInstance(com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
