/*
 * Toothpick factory that builds the service with its no-argument constructor, fills its fields
 * through the generated member injector using the scope passed in, and returns the injected
 * instance.
 */
package com.veltario.notification.firebase

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FirebaseMessagingService$$Factory` : Factory<FirebaseMessagingService> {

  private val memberInjector: MemberInjector<FirebaseMessagingService> = `FirebaseMessagingService$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): FirebaseMessagingService {
    val firebaseMessagingService = FirebaseMessagingService()
    val targetScope = getTargetScope(scope)
    // The fields are set before returning, so the caller receives a usable instance.
    memberInjector.inject(firebaseMessagingService, targetScope)
    return firebaseMessagingService
  }
}
