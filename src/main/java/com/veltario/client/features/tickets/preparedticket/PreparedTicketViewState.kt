/*
 * Stands between the presenter and its screens as a PreparedTicketView. Each call is wrapped in a
 * command, recorded in the command queue and passed to every attached view. Under
 * AddToEndSingleStrategy a new command replaces any earlier one of the same type, so a view that
 * attaches later has only the latest progress, hide and error calls replayed.
 */
package com.veltario.client.features.tickets.preparedticket

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `PreparedTicketView$$State` : MvpViewState<PreparedTicketView>(), PreparedTicketView {
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)
        // With no view attached the call is only recorded, and afterApply runs only once the views
        // have received it.
        if (this.mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showProgress() }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.hideProgress() }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(e: Throwable, sequence: CharSequence?) {
        val command = ShowErrorCommand(e, sequence)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.showError(e, sequence) }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<PreparedTicketView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PreparedTicketView) {
            v.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<PreparedTicketView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PreparedTicketView) {
            v.hideProgress()
        }
    }

    /**
     * The error and its text are kept in the command so they can be replayed to a view that
     * attaches later.
     */
    inner class ShowErrorCommand internal constructor(val error: Throwable, val text: CharSequence?) : ViewCommand<PreparedTicketView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PreparedTicketView) {
            v.showError(error, text)
        }
    }
}
