/*
 * Fills the two injected fields of a BottomTabsFragment from a Toothpick scope. The navigator
 * holder is looked up under the FragmentNavigatorHolder name, so an unnamed NavigatorHolder
 * binding is not the one used.
 */
package com.veltario.client.features.bottomtabs

import com.veltario.client.di.FragmentNavigatorHolder
import com.veltario.client.smartnavigation.android.NavigatorHolder
import toothpick.MemberInjector
import toothpick.Scope

class `BottomTabsFragment$$MemberInjector` : MemberInjector<BottomTabsFragment> {
    override fun inject(target: BottomTabsFragment, scope: Scope) {
        target.navigatorHolder =
            scope.getInstance(NavigatorHolder::class.java, FragmentNavigatorHolder::class.java.name)
        target.bottomTabHolder = scope.getInstance(BottomTabHolder::class.java)
    }
}
