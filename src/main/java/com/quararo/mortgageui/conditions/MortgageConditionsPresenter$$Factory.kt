/*
 * Builds MortgageConditionsPresenter for Toothpick, taking its SchedulersProvider and
 * FragmentRouter from whichever scope it is asked in. It names no target scope of its own and
 * reports neither a scope nor a singleton annotation, so each request creates a new presenter.
 */
package com.quararo.mortgageui.conditions

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `MortgageConditionsPresenter$$Factory` : Factory<MortgageConditionsPresenter> {

    override fun createInstance(scope: Scope): MortgageConditionsPresenter {
        val targetScope = getTargetScope(scope)
        return MortgageConditionsPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
