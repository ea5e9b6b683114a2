/*
 * Creates PersonalSpecialistRepositoryImpl for Toothpick dependency injection, taking its
 * key-value storage, specialist repository and HTTP client from the given scope; with no scope or
 * singleton annotation, no instance is cached.
 */
package com.quararo.profile.client

import com.quararo.specialist.SpecialistRepository
import com.dratatix.KeyValueStorage

import network.Http

import toothpick.Factory
import toothpick.Scope

class `PersonalSpecialistRepositoryImpl$$Factory` : Factory<PersonalSpecialistRepositoryImpl> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  /**
   * Returns the caller's scope unchanged because the class is bound to no particular scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): PersonalSpecialistRepositoryImpl {
    // Each dependency must be resolvable from this scope or its parents.
    val targetScope = getTargetScope(scope)
    return PersonalSpecialistRepositoryImpl(
        keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java), 
        specialistRepository = targetScope.getInstance(SpecialistRepository::class.java), 
        http = targetScope.getInstance(Http::class.java)
    )}

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
