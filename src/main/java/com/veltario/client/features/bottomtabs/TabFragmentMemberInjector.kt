/*
 * Sets TabFragment's bottomTabVisibilityController from the given toothpick scope. It is used when
 * the factory creates an instance and when the scope injects an existing fragment.
 */
package com.veltario.client.features.bottomtabs

import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController

import toothpick.MemberInjector
import toothpick.Scope

class `TabFragment$$MemberInjector` : MemberInjector<TabFragment> {
    override fun inject(target: TabFragment, scope: Scope) {
        target.bottomTabVisibilityController = scope.getInstance(BottomTabVisibilityController::class.java)
    }
}
