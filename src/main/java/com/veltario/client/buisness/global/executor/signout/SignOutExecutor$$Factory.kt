/*
 * Builds a SignOutExecutor for Toothpick. Each of its six dependencies is fetched from the given
 * scope and handed to the constructor in the order it declares them, storage first and schedulers
 * last. The scope and singleton flags both return false, so the executor is bound to no scope
 * annotation and no singleton is kept per scope.
 */
package com.veltario.client.buisness.global.executor.signout

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

class `SignOutExecutor$$Factory` : Factory<SignOutExecutor> {

    override fun createInstance(scope: Scope): SignOutExecutor {
        val targetScope = getTargetScope(scope)
        val keyValueCipherStorage =
            targetScope.getInstance(KeyValueCipherStorage::class.java)
        val signOutInteractor =
            targetScope.getInstance(SignOutInteractor::class.java)
        val profileInteractor =
            targetScope.getInstance(ProfileInteractorClient::class.java)
        val activityCommandExecutor =
            targetScope.getInstance(ActivityCommandExecutor::class.java)
        val snackBarInteractor =
            targetScope.getInstance(SnackBarInteractor::class.java)
        val schedulers =
            targetScope.getInstance(SchedulersProvider::class.java)
        // Argument order must match SignOutExecutor's constructor. The two interactors share one
        // line but keep the order sign-out first, then profile.
        return SignOutExecutor(
            keyValueCipherStorage,
            signOutInteractor, profileInteractor,
            activityCommandExecutor,
            snackBarInteractor,
            schedulers
        )
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
