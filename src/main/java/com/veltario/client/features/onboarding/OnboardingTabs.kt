/*
 * Lists the onboarding slides that lead into app tabs, each pairing a bottom-tab id with a title
 * string resource.
 */
package com.veltario.client.features.onboarding

import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs

enum class OnboardingTabs(val id: Int, val nameRes: Int) {
    SEARCH_ONBOARDING(BottomTabs.SEARCH.id, R.string.shared_search),
    MORTGAGE_ONBOARDING(BottomTabs.MORTGAGE.id, R.string.shared_mortgage),
    CABINET_ONBOARDING(BottomTabs.CABINET.id, R.string.shared_navigation_cabinet),
    /**
     * Uses the same CABINET id and title as CABINET_ONBOARDING.
     */
    AUTH_ONBOARDING(BottomTabs.CABINET.id, R.string.shared_navigation_cabinet);

    companion object
}
