/*
 * Builds a NoGoogleServicePresenter for Toothpick by resolving a SchedulersProvider from the
 * supplied scope and passing it to the constructor.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

class `NoGoogleServicePresenter$$Factory` : Factory<NoGoogleServicePresenter> {

    override fun getTargetScope(scope: Scope?) = scope

    override fun createInstance(scope: Scope): NoGoogleServicePresenter? {
        val targetScope = getTargetScope(scope)!!
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        return NoGoogleServicePresenter(schedulers)
    }

    /**
     * With neither annotation flag set, each injection request creates a new presenter rather than
     * reusing one cached in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
