/*
 * Records each ClosedTicketView call as a command in mViewCommands and forwards it to every
 * attached view, so that a view attaching later can be brought up to date by replaying the stored
 * commands. Each method builds its command and passes it to beforeApply so its strategy can queue
 * it. It then invokes the view method on each view in mViews, and only afterwards calls
 * afterApply. Display commands use AddToEndSingleStrategy, which keeps only the newest one of each
 * kind. The call and openUrl commands use OneExecutionStateStrategy, so they run once and are not
 * replayed.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ClosedTicketView$$State` : MvpViewState<ClosedTicketView>(), ClosedTicketView {

    override fun showLoader() {

        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        // When mViews is null or empty, the loop and afterApply are both skipped, which leaves the
        // command queued to run once a view attaches.
        if (views != null && views.isNotEmpty()) {

            for (view in views) {
                view.showLoader()
            }

            // afterApply runs only after every attached view has executed the command, letting the
            // strategy drop or keep it.
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(error: Throwable) {

        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {

            for (view in views) {
                view.showError(error)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showData(data: ClosedTicketData) {

        val command = ShowDataCommand(data)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {

            for (view in views) {
                view.showData(data)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun call(phone: String) {

        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {

            for (view in views) {
                view.call(phone)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun openUrl(url: String) {

        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {

            for (view in views) {
                view.openUrl(url)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A newer showLoader replaces an earlier queued one, but it does not remove a queued showError
     * or showData.
     */
    inner class ShowLoaderCommand : ViewCommand<ClosedTicketView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ClosedTicketView) {
            view.showLoader()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ClosedTicketView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ClosedTicketView) {
            view.showError(error)
        }
    }

    inner class ShowDataCommand(val data: ClosedTicketData) : ViewCommand<ClosedTicketView>(
        "showData",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: ClosedTicketView) {
            view.showData(data)
        }
    }

    /**
     * Runs on the views present now, or on the next attach if none are present, and is then
     * removed, so the phone call is not repeated when the view is recreated.
     */
    inner class CallCommand(val phone: String) : ViewCommand<ClosedTicketView>(
        "call",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ClosedTicketView) {
            view.call(phone)
        }
    }

    inner class OpenUrlCommand(val url: String) : ViewCommand<ClosedTicketView>(
        "openUrl",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ClosedTicketView) {
            view.openUrl(url)
        }
    }
}
