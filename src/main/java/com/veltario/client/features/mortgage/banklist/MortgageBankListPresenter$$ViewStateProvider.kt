/*
 * Gives the MVP library a new MortgageBankListView$$State each time it asks; that state records
 * view commands and replays them to an attached view.
 */
package com.veltario.client.features.mortgage.banklist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.mortgageui.banklist.`MortgageBankListView$$State`

open class `MortgageBankListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MortgageBankListView$$State`()
    }
}
