/*
 * Records each HarassmentReportView call as a command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date by replaying the stored commands. Each method
 * wraps its arguments in a command and lets mViewCommands apply the strategy with beforeApply. It
 * then calls each view and finishes with afterApply. With AddToEndSingleStrategy, only the latest
 * fillAlert and latest setReasons are kept. OneExecutionStateStrategy commands are dropped once
 * they have been applied.
 */
package com.veltario.client.features.harassmentreport

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi

open class `HarassmentReportView$$State` : MvpViewState<HarassmentReportView>(), HarassmentReportView {

    override fun fillAlert(alertUi: AlertUi) {
        val currentViewCommand = FillAlertCommand(alertUi)
        mViewCommands.beforeApply(currentViewCommand)

        // When no view is attached, the method returns after beforeApply and skips afterApply. The
        // command therefore stays queued, and a one-shot command such as showCommentEmptyError
        // runs when a view next attaches.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.fillAlert(alertUi)
        }
        mViewCommands.afterApply(currentViewCommand)

    }

    override fun setReasons(reasons: List<ReportReason>, selectedIndex: Int) {
        val currentViewCommand = SetReasonsCommand(reasons, selectedIndex)
        mViewCommands.beforeApply(currentViewCommand)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setReasons(reasons, selectedIndex)
        }
        mViewCommands.afterApply(currentViewCommand)

    }

    override fun showCommentEmptyError() {
        val currentViewCommand = ShowCommentEmptyErrorCommand()
        mViewCommands.beforeApply(currentViewCommand)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showCommentEmptyError()
        }
        mViewCommands.afterApply(currentViewCommand)

    }

    override fun setSendButtonVisibility(isVisible: Boolean) {
        val currentViewCommand = SetSendButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(currentViewCommand)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setSendButtonVisibility(isVisible)
        }
        mViewCommands.afterApply(currentViewCommand)

    }


    /**
     * Each command class keeps its arguments so the same call can be replayed later on a view that
     * attaches afterwards.
     */
    inner class FillAlertCommand(val alertUi: AlertUi) :
        ViewCommand<HarassmentReportView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HarassmentReportView) {
            view.fillAlert(alertUi)
        }
    }

    inner class SetReasonsCommand(val reasons: List<ReportReason>, val selectedIndex: Int) :
        ViewCommand<HarassmentReportView>("setReasons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HarassmentReportView) {
            view.setReasons(reasons, selectedIndex)
        }
    }

    /**
     * This command has no arguments, and under OneExecutionStateStrategy it is removed after its
     * first delivery.
     */
    inner class ShowCommentEmptyErrorCommand :
        ViewCommand<HarassmentReportView>("showCommentEmptyError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HarassmentReportView) {
            view.showCommentEmptyError()
        }
    }

    inner class SetSendButtonVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<HarassmentReportView>("setSendButtonVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HarassmentReportView) {
            view.setSendButtonVisibility(isVisible)
        }
    }
}
