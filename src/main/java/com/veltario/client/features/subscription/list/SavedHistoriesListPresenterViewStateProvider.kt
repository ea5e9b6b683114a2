/*
 * Gives Moxy a new `SavedHistoriesListView$$State` each call, which queues the commands this
 * presenter sends through viewState.
 */
package com.veltario.client.features.subscription.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SavedHistoriesListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SavedHistoriesListView$$State`()
    }
}
