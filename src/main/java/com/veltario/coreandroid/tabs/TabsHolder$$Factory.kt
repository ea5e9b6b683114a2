/*
 * Toothpick factory that builds TabsHolder with no dependencies and no scope binding.
 */
package com.veltario.coreandroid.tabs

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `TabsHolder$$Factory` : Factory<TabsHolder> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Ignores the scope entirely, so every call returns a fresh, independent TabsHolder.
     */
    override fun createInstance(scope: Scope?): TabsHolder {
        return TabsHolder()
    }
}
