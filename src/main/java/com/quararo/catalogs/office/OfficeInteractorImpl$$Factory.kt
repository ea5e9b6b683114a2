/*
 * Lets Toothpick build an OfficeInteractorImpl by fetching the OfficeRepository binding from the
 * scope it is given and passing it to the constructor.
 */
package com.quararo.catalogs.office

import toothpick.Factory
import toothpick.Scope

class `OfficeInteractorImpl$$Factory` : Factory<OfficeInteractorImpl> {

  override fun createInstance(scope: Scope): OfficeInteractorImpl {
    val daggerScope = getTargetScope(scope)
    val officeRepository = daggerScope.getInstance(OfficeRepository::class.java)
    return OfficeInteractorImpl(officeRepository)
  }

  /**
   * False means Toothpick does not tie this class to any particular scope.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
