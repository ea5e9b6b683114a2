/*
 * Builds a RulesPresenter by looking up its three dependencies in the given scope and passing them
 * to the constructor in the order it declares them. Because getTargetScope returns the scope
 * unchanged, the lookups happen in whatever scope makes the request, and the factory reports
 * neither a scope annotation nor a singleton annotation.
 */
package com.veltario.client.features.rules

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `RulesPresenter$$Factory` : Factory<RulesPresenter> {
    override fun createInstance(scope: Scope): RulesPresenter
    {
        val targetScope = getTargetScope(scope)

        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)

        return RulesPresenter(
            schedulers, dialogRouter, fragmentRouter
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
