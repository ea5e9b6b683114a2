/*
 * Toothpick factory for EnableNotificationInteractor. It takes the notification manager, banner
 * repository and profile client from the given scope in constructor order, and it reports neither
 * a scope nor a singleton annotation.
 */
package com.veltario.client.buisness.enablenotification

import com.core.stuffs.notification.VeltarioNotificationManager
import com.veltario.client.data.enablenotification.EnableNotificationRepository
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `EnableNotificationInteractor$$Factory` : Factory<EnableNotificationInteractor> {
  override fun createInstance(scope: Scope): EnableNotificationInteractor {
    val targetScope = getTargetScope(scope)
    // The order of these three lookups must match the constructor, because the values are passed
    // positionally.
    val param0 = targetScope.getInstance(VeltarioNotificationManager::class.java)
    val param1 = targetScope.getInstance(EnableNotificationRepository::class.java)
    val param2 = targetScope.getInstance(ProfileInteractorClient::class.java)
    return EnableNotificationInteractor(param0, param1, param2)
  }

  override fun getTargetScope(scope: Scope): Scope {
    // Returns the scope it receives, so dependencies are looked up in whichever scope asks for the
    // interactor.
    return scope
  }

  /**
   * no singleton
   * @return false
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * no scope annotation
   * @return false
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
