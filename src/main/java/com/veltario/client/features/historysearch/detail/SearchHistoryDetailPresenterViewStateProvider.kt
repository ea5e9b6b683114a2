/*
 * Supplies Moxy with a fresh SearchHistoryDetailView$$State whenever a view state is requested for
 * this presenter.
 */
package com.veltario.client.features.historysearch.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SearchHistoryDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchHistoryDetailView$$State`()
}
