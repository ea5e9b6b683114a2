package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.DefaultViewState
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NoGoogleServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy stores view commands here and replays them on reattach.
     */
    override fun getViewState(): MvpViewState<out MvpView> = DefaultViewState()
}
