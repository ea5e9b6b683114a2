/*
 * Gives the MVP library a fresh view-state object for the presenter, which records setSettings and
 * replays it to views.
 */
package com.veltario.client.features.echatwebview.settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EchatWebViewSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EchatWebViewSettingsView$$State`()
    }
}
