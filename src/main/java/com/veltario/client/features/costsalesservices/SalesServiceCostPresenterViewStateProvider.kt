/*
 * Supplies Moxy with the presenter's view state, creating a new SalesServiceCostView$$State on
 * each getViewState call.
 */
package com.veltario.client.features.costsalesservices

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SalesServiceCostPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SalesServiceCostView$$State`()
}
