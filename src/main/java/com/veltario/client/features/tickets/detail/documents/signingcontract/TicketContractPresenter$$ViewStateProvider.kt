/*
 * Returns a new TicketContractView$$State on each getViewState call, and that object serves as the
 * presenter's view state.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TicketContractPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketContractView$$State`()
    }
}
