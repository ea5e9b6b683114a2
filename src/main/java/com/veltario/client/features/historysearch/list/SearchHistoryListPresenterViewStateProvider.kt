/*
 * Supplies Moxy with the presenter's view state, a new SearchHistoryListView$$State on each
 * getViewState call.
 */
package com.veltario.client.features.historysearch.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchHistoryListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchHistoryListView$$State`()
    }

}
