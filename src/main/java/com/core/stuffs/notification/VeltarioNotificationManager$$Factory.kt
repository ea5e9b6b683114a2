/*
 * Toothpick factory that builds the notification manager from the Context bound in the requesting
 * scope.
 */
package com.core.stuffs.notification

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `VeltarioNotificationManager$$Factory` : Factory<VeltarioNotificationManager> {

    override fun createInstance(scope: Scope): VeltarioNotificationManager {
        // The target scope is the requesting scope itself, so the Context comes from there.
        val targetScope = getTargetScope(scope)
        return VeltarioNotificationManager(targetScope.getInstance(Context::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With no scope annotations reported, each createInstance call builds a new manager.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
