/*
 * Supplies Moxy with the view state for MortgageTicketBankPresenter; each call returns a new
 * MortgageTicketBankView$$State.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MortgageTicketBankPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MortgageTicketBankView$$State`()
}
