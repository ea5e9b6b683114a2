/*
 * Builds UserLoggingInteractor for Toothpick, taking each of its four constructor dependencies
 * from the scope it is given. No scope annotation is declared, so Toothpick treats the binding as
 * unscoped and each createInstance call constructs a new interactor.
 */
package com.veltario.client.buisness.analytics.logging

import android.content.Context

import com.veltario.client.data.repositories.logging.UserLoggingRepository
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `UserLoggingInteractor$$Factory`: Factory<UserLoggingInteractor>{
    override fun createInstance(scope: Scope): UserLoggingInteractor {
        // Resolved once here and reused for all four lookups, so every dependency comes from the
        // same scope.
        val targetScope = getTargetScope(scope)
        return UserLoggingInteractor(
            profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java),
            applicationContext = targetScope.getInstance(Context::class.java),
            userLoggingRepository = targetScope.getInstance(UserLoggingRepository::class.java),
            mobileServiceInteractor = targetScope.getInstance(MobileServiceInteractor::class.java)
        )
    }

    /**
     * Returns the requesting scope unchanged, so lookups start from whichever scope asked for the
     * interactor.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both annotation flags false, no instance is cached or bound to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
