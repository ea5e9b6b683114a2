/*
 * Builds an OnboardingPresenter for Toothpick from the router, city interactor and repository in
 * the scope it is given, in constructor order. No scope or singleton annotation is declared, so
 * each call creates a new presenter.
 */
package com.veltario.client.features.onboarding

import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.navigation.RootFragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import toothpick.Factory
import toothpick.Scope

class `OnboardingPresenter$$Factory` : Factory<OnboardingPresenter> {

    override fun createInstance(scope: Scope): OnboardingPresenter {
        val targetScope = getTargetScope(scope)
        return OnboardingPresenter(
            targetScope.getInstance(RootFragmentRouter::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(OnboardingRepository::class.java),
        )
    }

    /**
     * Resolution uses the scope passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
