/*
 * Sits between the presenter and its attached views: closeApp queues a command under its strategy,
 * runs it on every attached view, then lets the strategy drop it.
 */
package com.quararo.applicationupdate.applicationupdate

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `ApplicationUpdateView$$State` : MvpViewState<ApplicationUpdateView>(), ApplicationUpdateView {
    override fun closeApp() {
        val command = CloseAppCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no view attached, the command stays queued, and Moxy replays it through
        // CloseAppCommand.apply once a view attaches.
        if (views != null && views.isNotEmpty()) {
            views.forEach { it.closeApp() }
            mViewCommands.afterApply(command)
        }
    }

    open inner class CloseAppCommand : ViewCommand<ApplicationUpdateView>(
        "closeApp",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: ApplicationUpdateView) {
            view.closeApp()
        }
    }
}
