/*
 * Creates TabFragment instances for toothpick. It constructs the fragment and then fills its
 * injected field through the member injector, using the same scope it was given. It declares no
 * scope or singleton annotation.
 */
package com.veltario.client.features.bottomtabs

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TabFragment$$Factory` : Factory<TabFragment> {
    private val memberInjector: MemberInjector<TabFragment> = `TabFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): TabFragment {
        val targetScope = getTargetScope(scope)
        val instance = TabFragment()
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
