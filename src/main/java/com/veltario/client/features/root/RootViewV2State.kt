/*
 * Stands between the presenter and RootViewV2 views. Each call wraps itself in a command, records
 * it with its strategy and passes it to every attached view. The strategy decides whether the
 * command is kept for views that attach later.
 */
package com.veltario.client.features.root

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.coreandroid.statusbar.StatusBarController

open class `RootViewV2$$State` : MvpViewState<RootViewV2>(), RootViewV2 {

    /**
     * Carries the configuration so that the call can be replayed later through apply.
     */
    inner class UpdateStatusBarCommand(val configuration: StatusBarController.Configuration) :
        ViewCommand<RootViewV2>("updateStatusBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RootViewV2) {
            view.updateStatusBar(configuration)
        }
    }

    override fun updateStatusBar(configuration: StatusBarController.Configuration) {
        val command = UpdateStatusBarCommand(configuration)
        mViewCommands.beforeApply(command)
        val views = mViews
        // Returning here skips afterApply, so with no view attached the command stays recorded and
        // can be applied when a view attaches.
        if (views.isNullOrEmpty()) return
        for (view in views) {
            view.updateStatusBar(configuration)
        }
        mViewCommands.afterApply(command)
    }

    inner class RecreateActivityCommand :
        ViewCommand<RootViewV2>("recreateActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RootViewV2) {
            view.recreateActivity()
        }
    }

    override fun recreateActivity() {
        // Follows the same record, apply and afterApply steps as updateStatusBar, with the
        // one-execution strategy.
        val command = RecreateActivityCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views.isNullOrEmpty()) return
        for (view in views) {
            view.recreateActivity()
        }
        mViewCommands.afterApply(command)
    }

}
