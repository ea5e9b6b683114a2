package com.veltario.client.features.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MenuPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy gets the view state from here; the state stores view commands and replays them when a
     * view reattaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `MenuView$$State`()
}
