/*
 * Gives Moxy the view-state object that records the commands sent to this presenter's view and
 * replays them.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MortgageOnlineFamilyStatusPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MortgageOnlineFamilyStatusView$$State`()
}
