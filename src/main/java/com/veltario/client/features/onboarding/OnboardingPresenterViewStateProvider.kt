/*
 * Hands Moxy a new OnboardingView state object on each call; Moxy uses that state to record view
 * commands and replay them to attaching views.
 */
package com.veltario.client.features.onboarding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnboardingView$$State`()
    }
}
