/*
 * Builds an FcmInteractor for Toothpick by pulling the profile interactor, FcmRepository,
 * TokenRepository and Context from the scope it receives. It then passes them to the constructor
 * in that order. Because getTargetScope returns its argument, every lookup starts in the caller's
 * scope.
 */
package com.veltario.notification.fcm

import android.content.Context
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.TokenRepository
import com.dorroro.profile.core.data.CommonProfile

import toothpick.Factory
import toothpick.Scope

/**
 * This Toothpick factory resolves all four dependencies from the given scope. It declares no
 * scope annotation and no singleton.
 */
class `FcmInteractor$$Factory` : Factory<FcmInteractor> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): FcmInteractor {
        val targetScope = getTargetScope(scope)
        // Toothpick returns the raw ProfileInteractor type, and the CommonProfile type argument is
        // erased, so this cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val profileInteractor = targetScope.getInstance(ProfileInteractor::class.java) as ProfileInteractor<CommonProfile>
        val fcmRepository = targetScope.getInstance<FcmRepository>(FcmRepository::class.java)
        val tokenRepository = targetScope.getInstance<TokenRepository>(TokenRepository::class.java)
        val context = targetScope.getInstance(Context::class.java)

        return FcmInteractor(profileInteractor, fcmRepository, tokenRepository, context)
    }

    /**
     * Returning the given scope means no other scope is selected for resolution.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
