/*
 * Gives Moxy a new SendTicketSuccessView$$State as this presenter's view state, which buffers
 * commands for attached views.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SendTicketSuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SendTicketSuccessView$$State`()
}
