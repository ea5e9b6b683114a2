/*
 * Gives the MVP library a new SearchHistoryView$$State on each call; the unchecked cast widens it
 * to MvpViewState<out MvpView>.
 */
package com.veltario.client.features.historysearch

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    @Suppress("UNCHECKED_CAST")
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchHistoryView$$State`() as MvpViewState<out MvpView>
    }
}
