/*
 * Tells Moxy which view-state class to create for this presenter: a new
 * MortgageBankProgramsView$$State on each call, which records view commands so they can be
 * replayed to a reattached view.
 */
package com.veltario.client.features.mortgage.bankwithprograms

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.mortgageui.bankwithprograms.`MortgageBankProgramsView$$State`

open class `MortgageBankWithProgramsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MortgageBankProgramsView$$State`()
    }
}
