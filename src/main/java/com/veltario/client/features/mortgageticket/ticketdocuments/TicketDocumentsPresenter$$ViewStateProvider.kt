/*
 * Gives Moxy a new TicketDocumentsView$$State each time a view state is requested.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `TicketDocumentsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `TicketDocumentsView$$State`()
    }
}
