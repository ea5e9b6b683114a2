/*
 * Toothpick factory that builds SmartLockManager from the Context bound in whatever scope asks for
 * it.
 */
package com.core.stuffs.smartlock

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `SmartLockManager$$Factory` : Factory<SmartLockManager> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SmartLockManager = with(getTargetScope(scope)) {
        SmartLockManager(getInstance(Context::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
