/*
 * Lets Toothpick create BaseDepartmentRepositoryImpl on its own, handing it the DepartmentEntity
 * box bound under the DepartmentBox qualifier in the requesting scope.
 */
package com.quararo.catalogs.department

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseDepartmentRepositoryImpl$$Factory` : Factory<BaseDepartmentRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseDepartmentRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The qualifier string must equal the name used when binding the box, or the lookup finds
    // nothing.
    return BaseDepartmentRepositoryImpl(
      departmentBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DepartmentBox") as io.objectbox.Box<com.core.models.data.specialist.department.DepartmentEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
