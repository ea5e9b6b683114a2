package com.veltario.coreandroid.bottomtabvisibility

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name. One instance in the root scope: the tabs and
// the screens that hide them share it.
class `BottomTabVisibilityController$$Factory` : Factory<BottomTabVisibilityController> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope?.rootScope
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): BottomTabVisibilityController {
        return BottomTabVisibilityController()
    }
}
