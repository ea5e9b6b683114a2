/*
 * View state that sits between the presenter and its views. Each show call wraps its arguments in
 * a command and records it in mViewCommands. It then forwards the call to every attached view and
 * calls afterApply. All three commands use AddToEndSingleStrategy, so the recorded queue keeps at
 * most one command per method: loader, then error, then loader again leaves error followed by
 * loader.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `TicketAnalyticView$$State` : MvpViewState<TicketAnalyticView>(), TicketAnalyticView {
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        // With no view attached the command is already recorded, so returning here still lets it
        // be replayed through apply once a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command: ViewCommand<TicketAnalyticView> = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showData(analytic: AnalyticData, displayAnalyticAsTable: Boolean) {
        val command: ViewCommand<TicketAnalyticView> = ShowDataCommand(analytic, displayAnalyticAsTable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showData(analytic, displayAnalyticAsTable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the throwable so a view that attaches later receives the same error.
     */
    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<TicketAnalyticView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TicketAnalyticView) {
            mvpView.showError(error)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<TicketAnalyticView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TicketAnalyticView) {
            mvpView.showLoader()
        }
    }

    inner class ShowDataCommand(
        val analytic: AnalyticData,
        val displayAnalyticAsTable: Boolean
    ) : ViewCommand<TicketAnalyticView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: TicketAnalyticView) {
            mvpView.showData(analytic, displayAnalyticAsTable)
        }
    }
}
