/*
 * Gives Moxy a new TicketDocumentsView$$State as the view state through which the presenter's view
 * commands pass.
 */
package com.veltario.client.features.tickets.detail.documents

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketDocumentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketDocumentsView$$State`()
    }
}
