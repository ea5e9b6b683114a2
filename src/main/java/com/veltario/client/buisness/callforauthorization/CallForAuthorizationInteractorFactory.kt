/*
 * Toothpick factory that builds a CallForAuthorizationInteractor from a
 * CallForAuthorizationRepository found in the given scope.
 */
package com.veltario.client.buisness.callforauthorization

import com.veltario.client.data.callforauthorization.CallForAuthorizationRepository
import toothpick.Factory
import toothpick.Scope

class `CallForAuthorizationInteractor$$Factory` : Factory<CallForAuthorizationInteractor> {
    override fun createInstance(scope: Scope): CallForAuthorizationInteractor {
        return CallForAuthorizationInteractor(getTargetScope(scope).getInstance(CallForAuthorizationRepository::class.java))
    }

    /**
     * Resolution happens in the caller's own scope, and both annotation flags below report false.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
