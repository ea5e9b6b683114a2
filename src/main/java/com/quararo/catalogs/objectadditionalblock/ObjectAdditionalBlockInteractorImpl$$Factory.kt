/*
 * Builds an ObjectAdditionalBlockInteractorImpl for Toothpick by taking its
 * ObjectAdditionalBlockRepository from the scope passed in, which getTargetScope returns
 * unchanged.
 */
package com.quararo.catalogs.objectadditionalblock

import toothpick.Factory
import toothpick.Scope

class `ObjectAdditionalBlockInteractorImpl$$Factory` : Factory<ObjectAdditionalBlockInteractorImpl> {
  override fun createInstance(scope: Scope): com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockInteractorImpl = ObjectAdditionalBlockInteractorImpl((getTargetScope(scope).getInstance(com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepository::class.java)
      ))
  
  override fun getTargetScope(scope: Scope): Scope = scope
  
  /**
   * Returning false here and below declares no scope or singleton annotation for the built class.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
  
  override fun hasScopeAnnotation(): Boolean = false
}
