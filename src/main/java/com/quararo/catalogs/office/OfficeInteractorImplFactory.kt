/*
 * Toothpick factory for OfficeInteractorImpl. Each call resolves OfficeRepository from the given
 * scope, which getTargetScope leaves unchanged, and builds a new interactor around it.
 */
package com.quararo.catalogs.office

import toothpick.Factory
import toothpick.Scope

class `OfficeInteractorImpl$$Factory` : Factory<OfficeInteractorImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): OfficeInteractorImpl {
    val officeRepository = getTargetScope(scope).getInstance(OfficeRepository::class.java)
    return OfficeInteractorImpl(
        officeRepository = officeRepository
    )
  }

}
