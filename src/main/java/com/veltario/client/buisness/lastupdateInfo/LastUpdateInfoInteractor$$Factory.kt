/*
 * Toothpick factory that builds a LastUpdateInfoInteractor from a LastUpdateInfoRepository taken
 * out of the scope it is given. It reports no scope or singleton annotation, so lookups stay in
 * that same scope.
 */
package com.veltario.client.buisness.lastupdateInfo

import toothpick.Factory
import toothpick.Scope

class `LastUpdateInfoInteractor$$Factory` : Factory<LastUpdateInfoInteractor> {
    override fun createInstance(scope: Scope): LastUpdateInfoInteractor {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(LastUpdateInfoRepository::class.java)
        return LastUpdateInfoInteractor(arg0)
    }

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
