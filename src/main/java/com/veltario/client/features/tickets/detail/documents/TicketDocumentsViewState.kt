/*
 * Records and forwards every command to the ticket documents view, so the screen can be restored
 * after it is recreated. Each method wraps its arguments in a command and hands it to the command
 * queue before touching any view. It then calls every attached view and tells the queue the
 * command has run. With no view attached, the command only waits in the queue and is replayed when
 * a view attaches. The strategy on each command decides what the queue keeps: the latest of each
 * kind, or nothing once delivered.
 */
package com.veltario.client.features.tickets.detail.documents

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `TicketDocumentsView$$State` : MvpViewState<TicketDocumentsView>(), TicketDocumentsView {
    override fun showLoader() {
        val mViewCommand = ShowLoaderCommand()
        // The command is queued before the view check, so it survives even when no view is
        // attached; with the add-to-end-single strategy, an earlier command with the same tag is
        // dropped first.
        mViewCommands.beforeApply(mViewCommand)
        // Returning here skips afterApply, so the queued command stays and is applied to the next
        // view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        // For the one-execution strategy, this removes the command again, so it never reaches a
        // later view.
        mViewCommands.afterApply(mViewCommand)
    }

    override fun showError(error: Throwable) {
        val mViewCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(mViewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(error)
        }
        mViewCommands.afterApply(mViewCommand)
    }

    override fun setDocuments(documents: List<Any>) {
        val mViewCommand = SetDocumentsCommand(documents)
        mViewCommands.beforeApply(mViewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDocuments(documents)
        }
        mViewCommands.afterApply(mViewCommand)
    }

    override fun callToSpecialist(phoneNumber: String?) {
        val mViewCommand = CallToSpecialistCommand(phoneNumber)
        mViewCommands.beforeApply(mViewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.callToSpecialist(phoneNumber)
        }
        mViewCommands.afterApply(mViewCommand)
    }

    /**
     * Each command class holds the arguments of one call and replays it on a view; its tag string
     * lets the strategy find and replace earlier commands of the same kind.
     */
    inner class ShowLoaderCommand : ViewCommand<TicketDocumentsView>(
            "showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketDocumentsView) {
            view.showLoader()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<TicketDocumentsView>(
            "showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketDocumentsView) {
            view.showError(error)
        }
    }

    inner class SetDocumentsCommand(val elements: List<Any>) : ViewCommand<TicketDocumentsView>(
            "setDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketDocumentsView) {
            view.setDocuments(elements)
        }
    }

    /**
     * Only this command uses one-execution, so a call already made is not repeated after the
     * screen is recreated.
     */
    inner class CallToSpecialistCommand(val phoneNumber: String?) : ViewCommand<TicketDocumentsView>(
            "callToSpecialist", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketDocumentsView) {
            view.callToSpecialist(phoneNumber)
        }
    }
}
