/*
 * Analytics events for onboarding: its display, slide views, navigation choices, skipping, and the
 * click, close and logged-in outcomes of its auth prompt.
 */
package com.veltario.client.buisness.analytics.onboarding

import com.talmetec.BaseAnalyticEvent

enum class OnboardingAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    ONBOARDING_SHOWN("onboarding_view"),
    /**
     * Slide events begin at the second slide; no constant here reports a first slide.
     */
    SECOND_SLIDE("onb_view_ILLUS2"),
    THIRD_SLIDE("onb_view_ILLUS3"),
    FOURTH_SLIDE("onb_view_ILLUS4"),
    ON_SEARCH_CLICK("onb_navigation_SEARCH"),
    ON_MORTGAGE_CLICK("onb_navigation_MORTGAGE"),
    /**
     * The reported string ends in ADD, not DEAL, so it does not follow the constant name.
     */
    ON_DEAL_CLICK("onb_navigation_ADD"),
    ONBOARDING_AUTH_CLICK("onboarding_AUTH_CLICK"),
    ON_SKIP("onb_view_skip"),
    ONBOARDING_AUTH_CLOSE("onboarding_AUTH_CLOSE"),
    ONBOARDING_AUTH_LOGGED("onboarding_AUTH_LOGGED")
}
