/*
 * Single entry point through which the presenter pushes every screen state.
 */
package com.quararo.mortgageui.bankwithprograms

import com.arellomobile.mvp.MvpView

interface MortgageBankProgramsView : MvpView {

    fun render(state: BankProgramsState)
}
