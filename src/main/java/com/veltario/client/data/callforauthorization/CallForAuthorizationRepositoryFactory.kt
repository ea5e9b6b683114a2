/*
 * Builds CallForAuthorizationRepository for the Toothpick injector. It takes KeyValueStorage from
 * the scope passed in and reports no scope or singleton annotation.
 */
package com.veltario.client.data.callforauthorization

import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `CallForAuthorizationRepository$$Factory` : Factory<CallForAuthorizationRepository> {
  override fun createInstance(scope: Scope): CallForAuthorizationRepository {
    return CallForAuthorizationRepository(
      getTargetScope(scope).getInstance(KeyValueStorage::class.java)
    )
  }

  /**
   * Returns the given scope unchanged, so KeyValueStorage is looked up in whichever scope requests
   * the repository.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
