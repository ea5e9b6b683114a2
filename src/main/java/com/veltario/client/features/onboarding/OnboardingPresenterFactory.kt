/*
 * Builds an OnboardingPresenter for Toothpick by resolving a router, a city interactor and the
 * onboarding repository from the given scope, in that order, and passing them to its constructor.
 */
package com.veltario.client.features.onboarding

import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.navigation.RootFragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import toothpick.Factory
import toothpick.Scope

class `OnboardingPresenter$$Factory` : Factory<OnboardingPresenter> {

    override fun getTargetScope(scope: Scope?) = scope

    override fun createInstance(scope: Scope): OnboardingPresenter? {
        // getTargetScope returns the caller's scope unchanged, so all three lookups resolve there.
        val targetScope = getTargetScope(scope)!!
        val rootFragmentRouter = targetScope.getInstance(RootFragmentRouter::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val onboardingRepository = targetScope.getInstance(OnboardingRepository::class.java)
        return OnboardingPresenter(rootFragmentRouter, applicationCityInteractor, onboardingRepository)
    }

    /**
     * With both flags false, no instance is cached, so each request builds a new presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
