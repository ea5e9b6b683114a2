/*
 * Builds NotificationsFacade objects for Toothpick. It takes the Context, BadgeHelper and
 * ResourceManager from the scope it is given, and it declares no scope or singleton annotation on
 * the class.
 */
package com.veltario.client.features.notifications

import android.content.Context
import com.core.stuffs.resources.ResourceManager
import com.veltario.notification.firebase.BadgeHelper
import toothpick.Factory
import toothpick.Scope

class `NotificationsFacade$$Factory` : Factory<NotificationsFacade> {
    /**
     * Each dependency is looked up in the scope from getTargetScope, which is the caller's scope,
     * in the order the constructor expects.
     */
    override fun createInstance(scope: Scope): NotificationsFacade {
        val targetScope = getTargetScope(scope)
        return NotificationsFacade(targetScope.getInstance(Context::class.java), targetScope.getInstance(BadgeHelper::class.java), targetScope.getInstance(ResourceManager::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the injector is told the class has no scope and no singleton
     * annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
