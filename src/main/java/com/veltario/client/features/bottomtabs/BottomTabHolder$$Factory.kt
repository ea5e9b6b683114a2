/*
 * Builds a new BottomTabHolder on every call. It has no scope or singleton annotation, so
 * Toothpick does not cache the instance, and it stays in whatever scope is passed in.
 */
package com.veltario.client.features.bottomtabs

import toothpick.Factory
import toothpick.Scope

class `BottomTabHolder$$Factory` : Factory<BottomTabHolder> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): BottomTabHolder {
        return BottomTabHolder()
    }

}
