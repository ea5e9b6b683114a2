/*
 * Declares what the search-history list screen shows. AddToEndSingleStrategy on the interface
 * keeps only the latest call of each method for replay to reattached views.
 */
package com.veltario.client.features.historysearch.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchHistoryListView : MvpView {
    /**
     * Typed List<*>, so the presenter's preview list passes through without element type checks.
     */
    fun showSearchHistory(searchHistory: List<*>)

    fun showError(error: Throwable)

    fun showLoader()

    fun showPageLoading()

    fun hidePageLoading()

    fun showPageLoadingError()

    fun hidePageLoadingError()

    fun showEmptyView()
}
