/*
 * Builds SocialAuthenticatorImpl around the ActivityCommandExecutor found in the given scope, so
 * the authenticator acts through whatever executor that scope binds. The scope passes through
 * unchanged, and each call makes a new instance.
 */
package com.quararo.authorization.social

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import toothpick.Factory
import toothpick.Scope

class `SocialAuthenticatorImpl$$Factory` : Factory<SocialAuthenticatorImpl> {

    override fun createInstance(scope: Scope): SocialAuthenticatorImpl {
        val targetScope = getTargetScope(scope)
        return SocialAuthenticatorImpl(
            targetScope.getInstance(ActivityCommandExecutor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
