/*
 * Gives the MVP library the view state for MortgageProgramPresenter: each getViewState call
 * creates a new MortgageProgramInfoView$$State.
 */
package com.veltario.client.features.mortgage.program

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.mortgageui.program.`MortgageProgramInfoView$$State`

open class `MortgageProgramPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MortgageProgramInfoView$$State`()
}
