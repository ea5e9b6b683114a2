/*
 * Gives the conditions presenter a DefaultViewState, since its view is a plain MvpView with no
 * commands to replay.
 */
package com.quararo.mortgageui.conditions

import com.arellomobile.mvp.DefaultViewState
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MortgageConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DefaultViewState()
}
