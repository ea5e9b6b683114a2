/*
 * Handles the onboarding slides. Every exit, whether a skip or a slide button, marks onboarding as
 * shown and replaces the root screen with the site web view. A slide button first logs an
 * analytics event and stores the chosen tab's name as the next screen. Swipes log one event per
 * slide position. The presenter sends no view commands and only reacts to calls made on it.
 */
package com.veltario.client.features.onboarding

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.MvpPresenter
import com.veltario.client.buisness.analytics.onboarding.OnboardingAnalyticsEvent
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.SiteWebViewScreen
import com.quararo.applicationcity.ApplicationCityInteractor

@InjectViewState
class OnboardingPresenter(
        private val rootFragmentRouter: RootFragmentRouter,
        private val applicationCityInteractor: ApplicationCityInteractor,
        private val onBoardingRepository: OnboardingRepository
) : MvpPresenter<MvpView>() {
    fun skipOnboarding() {
        onBoardingRepository.saveStatusShowed()
        navigateToWebView()
    }

    /**
     * Example: MORTGAGE_ONBOARDING sends ON_MORTGAGE_CLICK, stores "MORTGAGE_ONBOARDING", then
     * exits. AUTH_ONBOARDING sends ONBOARDING_AUTH_CLICK.
     */
    fun onSlideNavigateClick(screen: OnboardingTabs) {
        when (screen) {
            OnboardingTabs.SEARCH_ONBOARDING -> {
                AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ON_SEARCH_CLICK)
            }
            OnboardingTabs.MORTGAGE_ONBOARDING -> {
                AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ON_MORTGAGE_CLICK)
            }
            OnboardingTabs.CABINET_ONBOARDING -> {
                AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ON_DEAL_CLICK)
            }
            OnboardingTabs.AUTH_ONBOARDING -> {
                AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ONBOARDING_AUTH_CLICK)
            }
            else -> {}
        }

        // Stored before skipOnboarding runs, so the choice is saved by the time the web view
        // replaces this screen.
        onBoardingRepository.saveNextScreen(screen.name)
        skipOnboarding()
    }

    /**
     * Position 1 maps to SECOND_SLIDE and 2 to THIRD_SLIDE. Every other value, 0 and 3 included,
     * maps to FOURTH_SLIDE.
     */
    fun sendSideAnalyticsEvent(position: Int) {
        AnalyticsInteractor.sendEvent(
            when (position) {
                1 -> OnboardingAnalyticsEvent.SECOND_SLIDE
                2 -> OnboardingAnalyticsEvent.THIRD_SLIDE
                else -> OnboardingAnalyticsEvent.FOURTH_SLIDE
            }
        )
    }

    private fun navigateToWebView() {
        rootFragmentRouter.replace(SiteWebViewScreen())
    }
}
