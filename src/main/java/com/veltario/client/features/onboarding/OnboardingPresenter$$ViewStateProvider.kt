package com.veltario.client.features.onboarding

import com.arellomobile.mvp.DefaultViewState
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy keeps view commands in this state and replays them when a view attaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DefaultViewState()
}
