/*
 * Builds a NoGoogleServicePresenter for Toothpick, taking the SchedulersProvider from the given
 * scope. No scope or singleton annotation is declared, so each request yields a new presenter.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

class `NoGoogleServicePresenter$$Factory` : Factory<NoGoogleServicePresenter> {

    override fun createInstance(scope: Scope): NoGoogleServicePresenter {
        val targetScope = getTargetScope(scope)
        return NoGoogleServicePresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
