/*
 * Gives CareerOnlineMortgagePresenter a new view state on each call; the view state queues
 * commands for its view and replays them on attach.
 */
package com.veltario.client.features.mortgageonline.career

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CareerOnlineMortgagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CareerOnlineMortgageView$$State`()
}
