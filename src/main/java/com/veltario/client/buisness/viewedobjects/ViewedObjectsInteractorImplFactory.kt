/*
 * Lets Toothpick build ViewedObjectsInteractorImpl, pulling both delegates, the repository and
 * ProfileInteractorClient from the scope passed in.
 */
package com.veltario.client.buisness.viewedobjects

import com.veltario.client.data.viewedobjects.ViewedObjectsRepository
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `ViewedObjectsInteractorImpl$$Factory` : Factory<ViewedObjectsInteractorImpl> {
    override fun createInstance(scope: Scope): ViewedObjectsInteractorImpl {
        // Argument order must match the constructor: unauthorized delegate, authorized delegate,
        // repository, then profile interactor. Building the interactor also subscribes it to the
        // profile stream.
        return ViewedObjectsInteractorImpl(
            getTargetScope(scope).getInstance(UnauthorizedViewedObjectsInteractorDelegate::class.java),
            getTargetScope(scope).getInstance(AuthorizedViewedObjectsInteractorDelegate::class.java),
            getTargetScope(scope).getInstance(ViewedObjectsRepository::class.java),
            getTargetScope(scope).getInstance(ProfileInteractorClient::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Both annotation flags are false, so Toothpick treats this class as unscoped.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
