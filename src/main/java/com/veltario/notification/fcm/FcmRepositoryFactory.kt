/*
 * Toothpick factory that builds FcmRepository from the scope it is given. It resolves the Http
 * bound under the EChatHttp qualifier name, the unqualified Http and the KeyValueStorage, and
 * passes them in constructor order.
 */
package com.veltario.notification.fcm

import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

class `FcmRepository$$Factory` : Factory<com.veltario.notification.fcm.FcmRepository> {
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): com.veltario.notification.fcm.FcmRepository {
    // The qualifier is matched by its full class name, so this value fills the annotated first
    // parameter.
    val param1: Http = getTargetScope(scope).getInstance(Http::class.java,
        "com.veltario.notification.di.EChatHttp")
    val param2: Http = getTargetScope(scope).getInstance(Http::class.java)
    val param3: KeyValueStorage = getTargetScope(scope).getInstance(KeyValueStorage::class.java)
    return com.veltario.notification.fcm.FcmRepository(param1, param2, param3)
  }
}
