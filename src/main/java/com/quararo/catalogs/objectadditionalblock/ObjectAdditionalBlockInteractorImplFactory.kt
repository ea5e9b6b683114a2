/*
 * Toothpick factory that builds ObjectAdditionalBlockInteractorImpl from the repository bound in
 * the scope it is given, making a new interactor on each call.
 */
package com.quararo.catalogs.objectadditionalblock

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix
class `ObjectAdditionalBlockInteractorImpl$$Factory` : Factory<ObjectAdditionalBlockInteractorImpl> {

  /**
   * False: the class is not tied to a named scope, so it can be created in any scope.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * False: nothing here asks Toothpick to keep a single instance per scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): ObjectAdditionalBlockInteractorImpl {
    // getTargetScope returns the scope unchanged, so the repository must be reachable from that
    // scope or one of its parents.
    val objectAdditionalBlockRepository = getTargetScope(scope).getInstance(ObjectAdditionalBlockRepository::class.java)
    return ObjectAdditionalBlockInteractorImpl(
        objectAdditionalBlockRepository = objectAdditionalBlockRepository
    )
  }

}
