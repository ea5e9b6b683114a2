package com.veltario.client.features.authorization

import toothpick.Factory
import toothpick.Scope

/**
 * Each call builds a new fragment, since there is no scope annotation. The presenter is not set
 * here; the presenter binder sets it.
 */
class `AuthorizationFragment$$Factory` : Factory<AuthorizationFragment> {

    override fun createInstance(scope: Scope): AuthorizationFragment = AuthorizationFragment()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
