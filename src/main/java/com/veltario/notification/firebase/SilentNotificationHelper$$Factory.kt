/*
 * Creates a SilentNotificationHelper for Toothpick, injecting the BadgeHelper resolved from the
 * scope that asks. It reports no scope or singleton annotation, so every call builds a new helper.
 */
package com.veltario.notification.firebase


import toothpick.Factory
import toothpick.Scope

class `SilentNotificationHelper$$Factory` : Factory<SilentNotificationHelper> {

    override fun createInstance(scope: Scope): SilentNotificationHelper {
        val targetScope = getTargetScope(scope)
        return SilentNotificationHelper(
            targetScope.getInstance(BadgeHelper::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
