package com.veltario.client.features.tickets

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Returns a new TicketsView$$State on every call, which serves as this presenter's view state.
 */
open class `TicketsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TicketsView$$State`()
}
