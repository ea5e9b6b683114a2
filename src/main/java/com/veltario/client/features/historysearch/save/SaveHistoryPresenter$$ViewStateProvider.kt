/*
 * Supplies Moxy with a fresh SaveHistoryView$$State, the view state that queues and replays
 * SaveHistoryView commands.
 */
package com.veltario.client.features.historysearch.save

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SaveHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SaveHistoryView$$State`()
}
