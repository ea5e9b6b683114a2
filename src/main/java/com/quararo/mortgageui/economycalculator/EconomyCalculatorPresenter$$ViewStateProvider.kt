/*
 * Gives Moxy the view state for EconomyCalculatorPresenter: a new EconomyCalculatorView$$State on
 * each call.
 */
package com.quararo.mortgageui.economycalculator

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EconomyCalculatorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EconomyCalculatorView$$State`()
}
