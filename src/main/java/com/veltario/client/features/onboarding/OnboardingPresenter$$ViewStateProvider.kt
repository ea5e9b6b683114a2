package com.veltario.client.features.onboarding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `OnboardingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy keeps view commands in this state and replays them when a view attaches. The presenter
     * binds it as its view, so it is an MvpView too (a view without commands: nothing to store).
     */
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}
