/*
 * Creates an ApplicationInteractor for Toothpick, pulling its KeyValueStorage from the scope
 * passed in. getTargetScope returns that same scope and both annotation flags are false, so the
 * instance is built without singleton caching.
 */
package com.veltario.client.buisness.application

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `ApplicationInteractor$$Factory` : Factory<ApplicationInteractor> {
    override fun createInstance(scope: Scope): ApplicationInteractor {
        val targetScope =
            getTargetScope(scope)
        val param1 = targetScope.getInstance(
            KeyValueStorage::class.java
        )
        return ApplicationInteractor(
            
            param1
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
