/*
 * Gives Moxy a fresh MortgageTicketView$$State, which records view commands for
 * MortgageTicketPresenter.
 */
package com.veltario.client.features.mortgageticket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MortgageTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MortgageTicketView$$State`()
}
