/*
 * Builds AccessTokenInteractor from the AccessTokenRepository resolved in the given scope. The
 * interactor forwards both observe and get to that one repository. Each call constructs a new
 * interactor.
 */
package com.quararo.authorization.token

import toothpick.Factory
import toothpick.Scope

class `AccessTokenInteractor$$Factory` : Factory<AccessTokenInteractor> {

    override fun createInstance(scope: Scope): AccessTokenInteractor {
        val targetScope = getTargetScope(scope)
        val accessTokenRepository = targetScope.getInstance(AccessTokenRepository::class.java)
        return AccessTokenInteractor(accessTokenRepository)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
