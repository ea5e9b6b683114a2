/*
 * Gives the MVP library a new CounterTransactionsView$$State each time, which buffers and replays
 * the presenter's viewState calls.
 */
package com.veltario.client.features.countertransactions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CounterTransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CounterTransactionsView$$State`()
}
