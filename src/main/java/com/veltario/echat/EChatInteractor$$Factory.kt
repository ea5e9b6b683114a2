/*
 * Toothpick factory for EChatInteractor: createInstance takes thirteen dependencies from the
 * target scope, which is the given scope, and passes them in constructor order. Three of them come
 * from named bindings whose name strings must match the bindings that provide them. The factory
 * reports a singleton-in-scope annotation and no scope annotation.
 */
package com.veltario.echat

import android.content.Context
import com.core.models.data.chat.echat.UserInfo
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import com.quararo.authorization.token.AccessTokenRepository
import com.quararo.specialist.SpecialistInteractor
import com.veltario.echat.lifecycle.ChatLifecycle
import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EChatInteractor$$Factory` : Factory<EChatInteractor> {

    override fun createInstance(scope: Scope): EChatInteractor {
        val targetScope = getTargetScope(scope)
        // The two String bindings differ only by name, so swapping them would still compile but
        // pass the wrong value.
        return EChatInteractor(
            targetScope.getInstance(UserInfo.MemberType::class.java, "com.veltario.echat.di.EChatMemberType"),
            targetScope.getInstance(String::class.java, "com.veltario.echat.di.EChatAppTokenValue"),
            targetScope.getInstance(String::class.java, "com.veltario.echat.di.EChatApiHost"),
            targetScope.getInstance(SpecialistInteractor::class.java),
            targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>,
            targetScope.getInstance(EChatRepository::class.java),
            targetScope.getInstance(EChatStorageRepository::class.java),
            targetScope.getInstance(ChatLifecycle::class.java),
            targetScope.getInstance(NetworkStatusService::class.java),
            targetScope.getInstance(AccessTokenRepository::class.java),
            targetScope.getInstance(EChatTypeRegister::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(Context::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = true
}
