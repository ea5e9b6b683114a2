/*
 * Gives the Moxy library a new ClosedTicketView$$State, which records the presenter's view
 * commands and replays them to attached views.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ClosedTicketPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ClosedTicketView$$State`()
    }
}
