package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NoGoogleServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy stores view commands here and replays them on reattach. The presenter binds it as its
     * view, so it is an MvpView too (a view without commands: nothing to store).
     */
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}
