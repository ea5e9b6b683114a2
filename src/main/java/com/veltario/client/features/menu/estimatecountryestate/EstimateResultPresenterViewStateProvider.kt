/*
 * Supplies Moxy with the view state for EstimateResultPresenter, an EstimateResultView$$State
 * instance that records commands for the attached view.
 */
package com.veltario.client.features.menu.estimatecountryestate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EstimateResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EstimateResultView$$State`()
}
