/*
 * Hands Moxy a new LeaseDealView$$State, which becomes the presenter's viewState.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `LeaseDealPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LeaseDealView$$State`()
    }
}
