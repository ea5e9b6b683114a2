/*
 * Creates an EgrnRepository for Toothpick from the Http instance found in the given scope. No
 * scope or singleton annotation applies, because both checks return false.
 */
package com.veltario.client.data.repositories.egrn

import network.Http

import toothpick.Factory
import toothpick.Scope

@Suppress("DEPRECATION")
class `EgrnRepository$$Factory` : Factory<EgrnRepository> {
  override fun createInstance(scope: Scope): EgrnRepository {
    val targetScope = getTargetScope(scope)
    val http = targetScope.getInstance(Http::class.java)

    return EgrnRepository(
      http = http
    )
  }

  override fun getTargetScope(scope: Scope) = scope

  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false
}
