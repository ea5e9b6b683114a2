/*
 * Builds AuthorizationInteractor by resolving the repository, social authenticator, phone
 * formatter and schedulers from the given scope. The arguments are positional, so their order must
 * follow the constructor's. The scope passes through unchanged, and each call constructs a new
 * interactor.
 */
package com.quararo.authorization

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.authorization.social.SocialAuthenticator
import toothpick.Factory
import toothpick.Scope

class `AuthorizationInteractor$$Factory` : Factory<AuthorizationInteractor> {

    override fun createInstance(scope: Scope): AuthorizationInteractor {
        val targetScope = getTargetScope(scope)
        return AuthorizationInteractor(
            targetScope.getInstance(AuthorizationRepository::class.java),
            targetScope.getInstance(SocialAuthenticator::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
