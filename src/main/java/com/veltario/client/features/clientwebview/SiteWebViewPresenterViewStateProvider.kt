/*
 * Supplies Moxy with a fresh view-state object for the web view presenter each time getViewState
 * is called.
 */
package com.veltario.client.features.clientwebview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class SiteWebViewPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SiteWebViewViewState()
}
