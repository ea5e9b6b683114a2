/*
 * Toothpick factory that builds a ChatNavigatorImpl by resolving both routers from the scope it is
 * asked in. With neither scope annotation set, the target scope is the caller's own scope, and
 * each createInstance call returns a new navigator.
 */
package com.veltario.client.features.specialistslist.chat

import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `ChatNavigatorImpl$$Factory` : Factory<ChatNavigatorImpl> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): ChatNavigatorImpl {
        val targetScope = getTargetScope(scope)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        return ChatNavigatorImpl(fragmentRouter, dialogRouter)
    }
}
