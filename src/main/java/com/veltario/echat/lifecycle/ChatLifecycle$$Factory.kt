/*
 * Builds a ChatLifecycle from the Context found in the requesting scope, resolving in that same
 * scope, and reports a singleton-in-scope annotation while declaring no scope annotation.
 */
package com.veltario.echat.lifecycle

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `ChatLifecycle$$Factory` : Factory<ChatLifecycle> {

    override fun createInstance(scope: Scope): ChatLifecycle {
        val targetScope = getTargetScope(scope)
        return ChatLifecycle(targetScope.getInstance(Context::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = true
}
