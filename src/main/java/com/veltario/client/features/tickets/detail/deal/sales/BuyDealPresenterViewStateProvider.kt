/*
 * Gives Moxy a new BaseDealView$$State each time, which records view commands for
 * BuyDealPresenter.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BuyDealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseDealView$$State`()
}
