/*
 * Implements SearchHistoryListView as a Moxy view state that records calls and forwards them to
 * attached views. Each method wraps its arguments in a ViewCommand and hands it to mViewCommands
 * before delivery. It then calls the same method on every attached view and reports afterApply.
 * Commands are queued even when no view is attached, so a view attaching later can have them
 * replayed through apply. Every command is tagged with its method name and uses
 * AddToEndSingleStrategy, matching the interface annotation.
 */
package com.veltario.client.features.historysearch.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `SearchHistoryListView$$State` : MvpViewState<SearchHistoryListView>(), SearchHistoryListView {
    /**
     * The command keeps the list reference exactly as passed, and no copy is made here.
     */
    override fun showSearchHistory(searchHistory: List<*>) {
        val showSearchHistoryCommand = ShowSearchHistoryCommand(searchHistory)
        // beforeApply runs even with no views attached, so the strategy can drop an earlier
        // command of this kind and store this one for replay.
        this.mViewCommands.beforeApply(showSearchHistoryCommand)
        // With a null or empty view set nothing is delivered and afterApply is skipped, but the
        // command stays queued.
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showSearchHistory(searchHistory)
            }
            // afterApply is called once after all views have received the call, not once per view.
            this.mViewCommands.afterApply(showSearchHistoryCommand)
        }
    }

    override fun showError(error: Throwable) {
        val showErrorCommand = ShowErrorCommand(error)
        this.mViewCommands.beforeApply(showErrorCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showError(error)
            }
            this.mViewCommands.afterApply(showErrorCommand)
        }
    }

    override fun showLoader() {
        val showLoaderCommand = ShowLoaderCommand()
        this.mViewCommands.beforeApply(showLoaderCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showLoader()
            }
            this.mViewCommands.afterApply(showLoaderCommand)
        }
    }

    override fun showPageLoading() {
        val showPageLoadingCommand = ShowPageLoadingCommand()
        this.mViewCommands.beforeApply(showPageLoadingCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showPageLoading()
            }
            this.mViewCommands.afterApply(showPageLoadingCommand)
        }
    }

    override fun hidePageLoading() {
        val hidePageLoadingCommand = HidePageLoadingCommand()
        this.mViewCommands.beforeApply(hidePageLoadingCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.hidePageLoading()
            }
            this.mViewCommands.afterApply(hidePageLoadingCommand)
        }
    }

    /**
     * showPageLoadingError and hidePageLoadingError are separate commands with separate tags, so
     * both can stay queued and a reattached view replays them in call order.
     */
    override fun showPageLoadingError() {
        val showPageLoadingErrorCommand = ShowPageLoadingErrorCommand()
        this.mViewCommands.beforeApply(showPageLoadingErrorCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showPageLoadingError()
            }
            this.mViewCommands.afterApply(showPageLoadingErrorCommand)
        }
    }

    override fun hidePageLoadingError() {
        val hidePageLoadingErrorCommand = HidePageLoadingErrorCommand()
        this.mViewCommands.beforeApply(hidePageLoadingErrorCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.hidePageLoadingError()
            }
            this.mViewCommands.afterApply(hidePageLoadingErrorCommand)
        }
    }

    /**
     * Same sequence as the other methods: queue first, then deliver only if views are attached.
     */
    override fun showEmptyView() {
        val showEmptyViewCommand = ShowEmptyViewCommand()
        this.mViewCommands.beforeApply(showEmptyViewCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SearchHistoryListView
                view.showEmptyView()
            }
            this.mViewCommands.afterApply(showEmptyViewCommand)
        }
    }

    /**
     * Each command is an inner class tied to this view state. Its apply replays the argument-free
     * call on the given view.
     */
    inner class HidePageLoadingCommand : ViewCommand<SearchHistoryListView>("hidePageLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.hidePageLoading()
        }
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<SearchHistoryListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.hidePageLoadingError()
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<SearchHistoryListView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showEmptyView()
        }
    }

    /**
     * Keeps the Throwable so a view attaching later is shown the same error.
     */
    inner class ShowErrorCommand constructor(val error: Throwable) : ViewCommand<SearchHistoryListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showError(this.error)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<SearchHistoryListView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showLoader()
        }
    }

    inner class ShowPageLoadingCommand : ViewCommand<SearchHistoryListView>("showPageLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showPageLoading()
        }
    }

    inner class ShowPageLoadingErrorCommand : ViewCommand<SearchHistoryListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showPageLoadingError()
        }
    }

    /**
     * Replays the exact list reference captured when showSearchHistory was called.
     */
    inner class ShowSearchHistoryCommand constructor(val searchHistory: List<*>) : ViewCommand<SearchHistoryListView>("showSearchHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SearchHistoryListView) {
            mvpView.showSearchHistory(this.searchHistory)
        }
    }
}
