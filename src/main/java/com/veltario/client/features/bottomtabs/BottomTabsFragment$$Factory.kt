/*
 * Builds a BottomTabsFragment for Toothpick: createInstance makes a new fragment and fills its
 * injected fields through the member injector. It uses the scope it is given unchanged, with no
 * scope annotation, so each call yields a fresh fragment.
 */
package com.veltario.client.features.bottomtabs

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `BottomTabsFragment$$Factory` : Factory<BottomTabsFragment> {
    override fun createInstance(scope: Scope): BottomTabsFragment = getTargetScope(scope).let {
        return@let BottomTabsFragment().apply {
            memberInjector.inject(this, it)
        }
    }

    private val memberInjector: MemberInjector<BottomTabsFragment> =
        `BottomTabsFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
