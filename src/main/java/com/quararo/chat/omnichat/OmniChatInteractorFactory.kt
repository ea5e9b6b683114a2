/*
 * Lets Toothpick build OmniChatInteractor by fetching each constructor argument from the scope it
 * is given. The build type name is fetched as a String bound under the qualified name of its
 * annotation. The factory reports neither a scope nor a singleton annotation.
 */
package com.quararo.chat.omnichat

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.quararo.profile.ries.ProfileInteractorRies
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

class `OmniChatInteractor$$Factory` : Factory<com.quararo.chat.omnichat.OmniChatInteractor> {

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun createInstance(scope: Scope): com.quararo.chat.omnichat.OmniChatInteractor {
    val targetScope = getTargetScope(scope)
    // The name string must equal the qualifier annotation's full name for this binding to resolve.
    val param1 = targetScope.getInstance(String::class.java, "com.core.models.di.BuildTypeName")
    val param2 = targetScope.getInstance(ProfileInteractorRies::class.java)
    val param3 = targetScope.getInstance(KeyValueCipherStorage::class.java)
    val param4 = targetScope.getInstance(com.quararo.chat.omnichat.OmniChatRepository::class.java)
    val param5 = targetScope.getInstance(SchedulersProvider::class.java)
    val param6 = targetScope.getInstance(NetworkStatusService::class.java)

    // Arguments must stay in the constructor's declared order.
    return com.quararo.chat.omnichat.OmniChatInteractor(param1, param2, param3, param4, param5, param6)
  }

  /**
   * Resolves dependencies in the scope passed in rather than a parent or child scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
