/*
 * Supplies a new PreparedTicketView$$State each time the library asks for this presenter's view
 * state.
 */
package com.veltario.client.features.tickets.preparedticket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PreparedTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreparedTicketView$$State`()
    }
}
