/*
 * Creates a new MortgageNavigatorImpl for Toothpick from the FragmentRouter found in the
 * requesting scope. With no scope or singleton annotation, nothing is cached here.
 */
package com.veltario.client.features.mortgage

import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

import toothpick.Factory
import toothpick.Scope

class `MortgageNavigatorImpl$$Factory`: Factory<MortgageNavigatorImpl> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope) =
        getTargetScope(scope).run {
            MortgageNavigatorImpl(getInstance(FragmentRouter::class.java))
        }
}
