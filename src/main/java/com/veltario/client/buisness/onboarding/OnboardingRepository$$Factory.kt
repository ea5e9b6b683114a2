/*
 * Toothpick factory that builds OnboardingRepository with a KeyValueStorage taken from the given
 * scope; that constructor reads and may write storage, so each call here can change stored values.
 */
package com.veltario.client.buisness.onboarding

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `OnboardingRepository$$Factory` : Factory<OnboardingRepository> {
    override fun createInstance(scope: Scope): OnboardingRepository {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(KeyValueStorage::class.java)
        return OnboardingRepository(arg0)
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
