/*
 * Creates a DepartmentInteractorImpl for Toothpick by resolving a DepartmentRepository in the
 * calling scope and passing it to the constructor.
 */
package com.quararo.catalogs.department

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DepartmentInteractorImpl$$Factory` : Factory<DepartmentInteractorImpl> {
  override fun createInstance(scope: Scope): DepartmentInteractorImpl {
    val targetScope = getTargetScope(scope)
    // DepartmentRepository is an interface, so a binding to an implementation must exist in scope.
    return DepartmentInteractorImpl(
      departmentRepository = targetScope.getInstance(com.quararo.catalogs.department.DepartmentRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
