/*
 * Moxy view state for SaveHistoryView. Each call is wrapped as a command and queued with the
 * add-to-end-single strategy, so only the latest showData and the latest showError are kept. The
 * command is then forwarded to every attached view.
 */
package com.veltario.client.features.historysearch.save

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.searchhistory.data.SearchHistoryUi

class `SaveHistoryView$$State` : MvpViewState<SaveHistoryView>(), SaveHistoryView {


    override fun showData(item: SearchHistoryUi) {
        val command = ShowDataCommand(item)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns after queuing and skips afterApply, so the
        // command stays queued and is replayed when a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showData(item)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowDataCommand(@JvmField val data: SearchHistoryUi) :
        ViewCommand<SaveHistoryView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SaveHistoryView) {
            view.showData(data)
        }
    }

    override fun showError(e: Throwable, retry: () -> Unit) {
        val command = ShowErrorCommand(e, retry)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(e, retry)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Because the command holds the retry lambda, a replayed error still retries the original
     * save.
     */
    inner class ShowErrorCommand(@JvmField val error: Throwable, @JvmField val retryAction: () -> Unit) :
        ViewCommand<SaveHistoryView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SaveHistoryView) {
            view.showError(error, retryAction)
        }
    }
}
