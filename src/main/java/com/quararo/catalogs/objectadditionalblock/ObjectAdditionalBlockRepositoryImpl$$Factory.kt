/*
 * Builds an ObjectAdditionalBlockRepositoryImpl around an ObjectBox Box that is looked up in the
 * given scope.
 */
package com.quararo.catalogs.objectadditionalblock

import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `ObjectAdditionalBlockRepositoryImpl$$Factory` : Factory<ObjectAdditionalBlockRepositoryImpl> {
  /**
   * The Box is found by its class plus a name qualifier, and the cast to
   * Box<ObjectAdditionalBlockEntity> is unchecked because the class key carries no type argument.
   */
  override fun createInstance(scope: Scope): com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepositoryImpl = ObjectAdditionalBlockRepositoryImpl((getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.ObjectAdditionalBlockBox") as Box<com.core.models.data.estate.objectadditionalblock.ObjectAdditionalBlockEntity>))
  
  override fun getTargetScope(scope: Scope): Scope = scope
  
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
  
  override fun hasScopeAnnotation(): Boolean = false
}
