/*
 * Moxy view state for SavedHistoriesListView, covering the loader, error, empty view and history
 * list as well as the page-loading states. Every command uses AddToEndSingleStrategy, so the queue
 * holds at most one command per class, placed where it was last called. A reattached view replays
 * those commands in queue order.
 */
package com.veltario.client.features.subscription.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * The presenter's viewState: each call is queued as a command and then forwarded to every attached
 * view.
 */
class `SavedHistoriesListView$$State` : MvpViewState<SavedHistoriesListView>(), SavedHistoriesListView {
    /**
     * Every method here follows the same steps: beforeApply hands the command to the strategy, the
     * call reaches each attached view, and afterApply runs only when at least one view received
     * the call.
     */
    override fun showSearchHistory(searchHistory: List<Any>) {
        val showSearchHistoryCommand = ShowSearchHistoryCommand(searchHistory)
        this.mViewCommands.beforeApply(showSearchHistoryCommand)
        // With no views attached, the command stays queued and afterApply is skipped; it replays
        // when a view attaches.
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                // The cast narrows each attached view to this view type before the call.
                val view = iterator.next() as SavedHistoriesListView
                view.showSearchHistory(searchHistory)
            }
            this.mViewCommands.afterApply(showSearchHistoryCommand)
        }
    }

    /**
     * Example of the one-per-class rule: showLoader, showError, showLoader leaves the queue as
     * showError then showLoader, so a reattached view applies the error and ends on the loader.
     */
    override fun showError(error: Throwable) {
        val showErrorCommand = ShowErrorCommand(error)
        this.mViewCommands.beforeApply(showErrorCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SavedHistoriesListView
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
                val view = iterator.next() as SavedHistoriesListView
                view.showLoader()
            }
            this.mViewCommands.afterApply(showLoaderCommand)
        }
    }

    /**
     * Page loading uses command classes separate from showLoader, so a queued showLoader is kept
     * when paging starts.
     */
    override fun showPageLoading() {
        val showPageLoadingCommand = ShowPageLoadingCommand()
        this.mViewCommands.beforeApply(showPageLoadingCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SavedHistoriesListView
                view.showPageLoading()
            }
            this.mViewCommands.afterApply(showPageLoadingCommand)
        }
    }

    /**
     * Even with no views attached, this replaces any earlier queued hidePageLoading.
     */
    override fun hidePageLoading() {
        val hidePageLoadingCommand = HidePageLoadingCommand()
        this.mViewCommands.beforeApply(hidePageLoadingCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SavedHistoriesListView
                view.hidePageLoading()
            }
            this.mViewCommands.afterApply(hidePageLoadingCommand)
        }
    }

    /**
     * Example: showPageLoadingError, hidePageLoadingError, showPageLoadingError leaves hide then
     * show queued, so a reattached view ends on showPageLoadingError.
     */
    override fun showPageLoadingError() {
        val showPageLoadingErrorCommand = ShowPageLoadingErrorCommand()
        this.mViewCommands.beforeApply(showPageLoadingErrorCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SavedHistoriesListView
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
                val view = iterator.next() as SavedHistoriesListView
                view.hidePageLoadingError()
            }
            this.mViewCommands.afterApply(hidePageLoadingErrorCommand)
        }
    }

    /**
     * This is queued separately from showSearchHistory, so if both are queued, replay applies
     * whichever was called last at the end.
     */
    override fun showEmptyView() {
        val showEmptyViewCommand = ShowEmptyViewCommand()
        this.mViewCommands.beforeApply(showEmptyViewCommand)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator = this.mViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as SavedHistoriesListView
                view.showEmptyView()
            }
            this.mViewCommands.afterApply(showEmptyViewCommand)
        }
    }

    /**
     * Commands are deduplicated per command class, not per show/hide pair. So HidePageLoading and
     * ShowPageLoading both stay queued and replay in call order.
     */
    inner class HidePageLoadingCommand : ViewCommand<SavedHistoriesListView>("hidePageLoading", AddToEndSingleStrategy::class.java) {
        /**
         * Replay calls the view method directly rather than going through the state, so nothing is
         * queued again.
         */
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.hidePageLoading()
        }
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<SavedHistoriesListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.hidePageLoadingError()
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<SavedHistoriesListView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showEmptyView()
        }
    }

    /**
     * Keeps the Throwable so a reattached view gets the same error.
     */
    inner class ShowErrorCommand constructor(val error: Throwable) : ViewCommand<SavedHistoriesListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showError(this.error)
        }
    }

    /**
     * Like the other commands without arguments, each call creates a new instance; the strategy
     * looks only at its class.
     */
    inner class ShowLoaderCommand : ViewCommand<SavedHistoriesListView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showLoader()
        }
    }

    inner class ShowPageLoadingCommand : ViewCommand<SavedHistoriesListView>("showPageLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showPageLoading()
        }
    }

    inner class ShowPageLoadingErrorCommand : ViewCommand<SavedHistoriesListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showPageLoadingError()
        }
    }

    /**
     * Keeps the list reference it was given, so replay shows that list rather than a copy taken
     * later.
     */
    inner class ShowSearchHistoryCommand constructor(val searchHistory: List<Any>) : ViewCommand<SavedHistoriesListView>("showSearchHistory", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SavedHistoriesListView) {
            mvpView.showSearchHistory(this.searchHistory)
        }
    }
}
