/*
 * Builds ZaltaFenInteractor by resolving the unnamed Http binding and AuthorizationInteractor from
 * the given scope, then passing them in constructor order. The scope is used unchanged, and each
 * call constructs a new interactor.
 */
package com.quararo.authorization.sber

import com.quararo.authorization.AuthorizationInteractor
import network.Http

import toothpick.Factory
import toothpick.Scope

class `ZaltaFenInteractor$$Factory` : Factory<ZaltaFenInteractor> {

    override fun createInstance(scope: Scope): ZaltaFenInteractor {
        val targetScope = getTargetScope(scope)
        val http = targetScope.getInstance(Http::class.java)
        val authorizationInteractor = targetScope.getInstance(AuthorizationInteractor::class.java)
        return ZaltaFenInteractor(http, authorizationInteractor)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
