/*
 * Builds a NotificationBannerInteractorImpl for Toothpick by taking its one
 * NotificationBannerRepository from the scope it is given and passing it to the constructor,
 * resolving it in that same scope.
 */
package com.veltario.client.buisness.appbanner.notification

import com.veltario.coreandroid.appbanner.notification.NotificationBannerRepository

import toothpick.Factory
import toothpick.Scope

class `NotificationBannerInteractorImpl$$Factory` : Factory<NotificationBannerInteractorImpl> {
    override fun createInstance(scope: Scope): NotificationBannerInteractorImpl {
        val targetScope =
            getTargetScope(scope)
        val param1 = targetScope.getInstance(
            NotificationBannerRepository::class.java
        )
        return NotificationBannerInteractorImpl(
            
            param1
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false, Toothpick treats the class as unscoped and does not keep the built
     * instance as a singleton, so each request through this factory creates a new one.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
