/*
 * Lets Toothpick build AuthorizedViewedObjectsInteractorDelegate by resolving its
 * ViewedObjectsRepository from the scope passed in.
 */
package com.veltario.client.buisness.viewedobjects

import com.veltario.client.data.viewedobjects.ViewedObjectsRepository

import toothpick.Factory
import toothpick.Scope

class `AuthorizedViewedObjectsInteractorDelegate$$Factory` : Factory<AuthorizedViewedObjectsInteractorDelegate> {
    override fun createInstance(scope: Scope): AuthorizedViewedObjectsInteractorDelegate {
        return AuthorizedViewedObjectsInteractorDelegate(getTargetScope(scope).getInstance(ViewedObjectsRepository::class.java))
    }

    /**
     * Dependencies are resolved from the caller's own scope, not a parent or named one.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Both annotation flags are false, so Toothpick treats this class as unscoped rather than a
     * scoped singleton.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
