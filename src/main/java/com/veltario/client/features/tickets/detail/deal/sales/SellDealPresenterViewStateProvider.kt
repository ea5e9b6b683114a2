/*
 * Supplies this presenter's MVP view state; each getViewState call returns a new
 * BaseDealView$$State.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SellDealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseDealView$$State`()
    }
}
