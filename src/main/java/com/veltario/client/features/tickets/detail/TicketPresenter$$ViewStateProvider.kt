/*
 * Supplies a new TicketView$$State as the view state that TicketPresenter's viewState commands go
 * through.
 */
package com.veltario.client.features.tickets.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketView$$State`()
}
