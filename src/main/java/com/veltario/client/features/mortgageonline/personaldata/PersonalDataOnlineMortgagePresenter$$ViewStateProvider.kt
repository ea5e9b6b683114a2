/*
 * Supplies PersonalDataOnlineMortgagePresenter with a new view state on each call; the view state
 * holds view commands and replays them to views that attach.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PersonalDataOnlineMortgagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PersonalDataOnlineMortgageView$$State`()
}
