/*
 * Supplies NotificationBannerRepositoryImpl to Toothpick by getting the KeyValueStorage from the
 * scope it is given and handing it to the constructor. The class has no scope and no singleton
 * flag, so each resolution through this factory builds a new repository.
 */
package com.veltario.client.buisness.appbanner.notification

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `NotificationBannerRepositoryImpl$$Factory` : Factory<NotificationBannerRepositoryImpl> {
    override fun createInstance(scope: Scope): NotificationBannerRepositoryImpl {
        val targetScope =
            getTargetScope(scope)
        val param1 = targetScope.getInstance(
            KeyValueStorage::class.java
        )
        return NotificationBannerRepositoryImpl(
            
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
