package com.veltario.client.features.tickets

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Sits between the presenter and its views as a TicketsView. Each method wraps its argument in a
 * command, records it in mViewCommands, then forwards the call to every attached view. All three
 * commands use AddToEndSingleStrategy, so only the latest loader, tabs or error command of each
 * kind is kept and replayed to a view that attaches later.
 */
open class `TicketsView$$State` : MvpViewState<TicketsView>(), TicketsView {

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays recorded by beforeApply for later replay, and
        // afterApply is skipped.
        if ((mViews == null) || (mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<TicketsView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsView) {
            view.showLoader()
        }
    }

    override fun showTabs(pages: List<TicketsPageItem>) {
        val command = ShowTabsCommand(pages)
        mViewCommands.beforeApply(command)

        if ((mViews == null) || (mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showTabs(pages)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the pages list so the same tabs can be reapplied to a view that attaches later.
     */
    inner class ShowTabsCommand(val pages: List<TicketsPageItem>) : ViewCommand<TicketsView>("showTabs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsView) {
            view.showTabs(pages)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if ((mViews == null) || (mViews.isEmpty())) {
            return
        }

        mViews.forEach {
            it.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the error object so that a reattached view receives the same error.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<TicketsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsView) {
            view.showError(error)
        }
    }
}
