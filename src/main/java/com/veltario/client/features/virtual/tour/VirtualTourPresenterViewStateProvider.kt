/*
 * Gives Moxy a new VirtualTourView$$State on each request, and the tour presenter routes its view
 * calls through that state.
 */
package com.veltario.client.features.virtual.tour

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `VirtualTourPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VirtualTourView$$State`()
}
