/*
 * Queues presenter calls on the ticket detail screen and forwards them to every attached view, so
 * a view that attaches later gets the state replayed. Each method records its command with
 * beforeApply, returns early when no view is attached, and otherwise calls every view and then
 * afterApply. Loader, error, tabs and subtitle use AddToEndSingleStrategy and keep only their
 * latest call per method name, while setTabIndex uses OneExecutionStateStrategy and is delivered
 * once.
 */
package com.veltario.client.features.tickets.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `TicketView$$State` : MvpViewState<TicketView>(), TicketView {

    inner class ShowLoaderCommand :
        ViewCommand<TicketView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketView) {
            view.showLoader()
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // Loader, error and tabs have different tags, so they can all sit in the queue at once,
        // each re-added at the end; for example showLoader, showError, showLoader leaves the queue
        // as showError then showLoader, and a replay ends on the loader.
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.showLoader() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the Throwable and optional text so the same error can be shown again on a reattached
     * view.
     */
    inner class ShowErrorCommand(val error: Throwable, val text: CharSequence?) :
        ViewCommand<TicketView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketView) {
            view.showError(error, text)
        }
    }

    override fun showError(error: Throwable, text: CharSequence?) {
        val command = ShowErrorCommand(error, text)
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.showError(error, text) }
            mViewCommands.afterApply(command)
        }

    }

    inner class ShowTabsCommand :
        ViewCommand<TicketView>("showTabs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketView) {
            view.showTabs()
        }
    }

    override fun showTabs() {
        val command = ShowTabsCommand()
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.showTabs() }
            mViewCommands.afterApply(command)
        }

    }

    inner class SetTopbarSubtitleCommand(val text: String) :
        ViewCommand<TicketView>("setTopbarSubtitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketView) {
            view.setTopbarSubtitle(text)
        }
    }

    override fun setTopbarSubtitle(text: String) {
        val command = SetTopbarSubtitleCommand(text)
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.setTopbarSubtitle(text) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy drops this command from the queue at afterApply, so it is
     * delivered once and a recreated view is not switched back to an old tab.
     */
    inner class SetTabIndexCommand(val index: Int) :
        ViewCommand<TicketView>("setTabIndex", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TicketView) {
            view.setTabIndex(index)
        }
    }

    override fun setTabIndex(index: Int) {
        val command = SetTabIndexCommand(index)
        mViewCommands.beforeApply(command)
        mViews.run {
            // With no view attached, the early return skips afterApply; the index stays queued and
            // is applied once on the next attach.
            if (isNullOrEmpty()) return@run

            forEach { it.setTabIndex(index) }
            mViewCommands.afterApply(command)
        }
    }
}
