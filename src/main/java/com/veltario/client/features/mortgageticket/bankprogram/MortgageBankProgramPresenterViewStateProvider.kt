/*
 * Gives Moxy the view state for this presenter by reusing the base bank program view's state
 * class. The presenter's viewState commands go through that class.
 */
package com.veltario.client.features.mortgageticket.bankprogram

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.mortgageui.ticket.bankprogramold.`BaseBankProgramView$$State`

open class `MortgageBankProgramPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseBankProgramView$$State`()
}
