/*
 * Records every FullReportView call as a command, so views attached now get it and views that
 * attach later can have it replayed. Each method builds a command holding its arguments and hands
 * it to mViewCommands.beforeApply. It then forwards the call to each attached view and calls
 * afterApply. Every command uses AddToEndSingleStrategy, so the queue holds at most one command
 * per tag, the latest, moved to the end.
 */
package com.veltario.client.features.tickets.internal.reports

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi

internal class `FullReportView$$State`: MvpViewState<FullReportView>(), FullReportView {

    /**
     * With no view attached, or mViews null, the call only queues the command and afterApply is
     * skipped; the queued command is what a later view receives.
     */
    override fun showReport(report: TicketReport) {
        val mCommand = ShowReportCommand(report)
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showReport(report) }
            mViewCommands.afterApply(mCommand)
        }
    }

    /**
     * Keeps the report so apply can repeat the call on a view that attaches after showReport was
     * made.
     */
    inner class ShowReportCommand(
        val report: TicketReport
    ) : ViewCommand<FullReportView>("showReport", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showReport(report)
        }
    }

    override fun showViewedWithObject(estates: List<ClientEstateMiniPreviewUi>) {
        val mCommand = ShowViewedWithObjectCommand(estates)
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showViewedWithObject(estates) }
            mViewCommands.afterApply(mCommand)
        }
    }

    /**
     * The tag string is what the strategy matches on, so a new list replaces the earlier
     * viewed-with command instead of stacking.
     */
    inner class ShowViewedWithObjectCommand(
        val estates: List<ClientEstateMiniPreviewUi>
    ) : ViewCommand<FullReportView>("showViewedWithObject", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showViewedWithObject(estates)
        }
    }

    override fun showSimilarDepositObjects(estates: List<ClientEstateMiniPreviewUi>) {
        val mCommand = ShowSimilarDepositObjectsCommand(estates)
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showSimilarDepositObjects(estates) }
            mViewCommands.afterApply(mCommand)
        }
    }

    inner class ShowSimilarDepositObjectsCommand(
        val estates: List<ClientEstateMiniPreviewUi>
    ) : ViewCommand<FullReportView>("showSimilarDepositObjects", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showSimilarDepositObjects(estates)
        }
    }

    /**
     * Loader, content and error have separate tags, so each keeps its own entry. After showLoader
     * then showContent the queue ends [loader, content] and replay finishes on content, while a
     * later showLoader moves loader to the end.
     */
    override fun showLoader() {
        val mCommand = ShowLoaderCommand()
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showLoader() }
            mViewCommands.afterApply(mCommand)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<FullReportView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showLoader()
        }
    }

    override fun showContent() {
        val mCommand = ShowContentCommand()
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showContent() }
            mViewCommands.afterApply(mCommand)
        }
    }

    inner class ShowContentCommand : ViewCommand<FullReportView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showContent()
        }
    }

    /**
     * The throwable stays held by the queued command until a newer showError replaces it.
     */
    override fun showError(error: Throwable) {
        val mCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(mCommand)
        if (mViews?.isNotEmpty() == true) {
            mViews.forEach { it.showError(error)}
            mViewCommands.afterApply(mCommand)
        }
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ): ViewCommand<FullReportView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullReportView) {
            view.showError(error)
        }
    }
}
