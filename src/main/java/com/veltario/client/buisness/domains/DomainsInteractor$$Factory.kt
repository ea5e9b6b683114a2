/*
 * Builds a DomainsInteractor for Toothpick, taking its Http from the scope the request comes in.
 * It reports no scope or singleton annotation, so nothing ties the instance to one scope.
 */
package com.veltario.client.buisness.domains

import network.Http
import toothpick.Factory
import toothpick.Scope

class `DomainsInteractor$$Factory` : Factory<DomainsInteractor> {
    override fun createInstance(scope: Scope): DomainsInteractor {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(Http::class.java)
        return DomainsInteractor(arg0)
    }

    /**
     * Returning the given scope unchanged means the Http dependency is resolved from the
     * requesting scope and its parents.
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
