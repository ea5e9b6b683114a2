/*
 * Gives Moxy a new VirtualLayoutView state object for each VirtualLayoutPresenter that requests
 * one.
 */
package com.veltario.client.features.virtual

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VirtualLayoutPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `VirtualLayoutView$$State`()
}
