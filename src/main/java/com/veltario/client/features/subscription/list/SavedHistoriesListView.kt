/*
 * Declares the Moxy view commands for a screen of search history items, covering list content,
 * loading, paging progress, failures and an empty state.
 */
package com.veltario.client.features.subscription.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface SavedHistoriesListView : MvpView {
    /**
     * AddToEndSingleStrategy drops any earlier queued call of the same command and appends the new
     * one, so a reattached view replays only the latest list.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSearchHistory(searchHistory: List<Any>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPageLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hidePageLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPageLoadingError()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hidePageLoadingError()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyView()
}
