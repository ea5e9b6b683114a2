/*
 * Implements ReviewListView as a Moxy view state. Each call wraps its arguments in a command,
 * registers it with beforeApply, forwards it to every attached view, then calls afterApply. Under
 * AddToEndStrategy the commands accumulate, so a view that attaches later replays the same
 * progress, title, data and error calls in their original order.
 */
package com.veltario.client.features.feedback.reviewslist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.veltario.client.features.newcomplex.FeedbackUi

open class `ReviewListView$$State` : MvpViewState<ReviewListView>(), ReviewListView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Registering before delivery keeps the command in the history even when no view is
        // attached at the moment.
        mViewCommands.beforeApply(command)
        // With no attached view the call is only recorded, and afterApply is skipped. The command
        // reaches the view when it attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view: ReviewListView in mViews) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: ReviewListView in mViews) {
                view.showError(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showData(list: List<FeedbackUi>) {
        val command = ShowDataCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: ReviewListView in mViews) {
                view.showData(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showTitle(title: String) {
        val command = ShowTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: ReviewListView in mViews) {
                view.showTitle(title)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command keeps its argument so that a replay can repeat the exact call. The tag and
     * strategy class identify it in the command queue.
     */
    inner class ShowTitleCommand(val title: String) : ViewCommand<ReviewListView>("showTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ReviewListView) {
            view.showTitle(title)
        }
    }

    /**
     * Holds the list instance passed in, so a replay shows the list as it was at that call.
     */
    inner class ShowDataCommand(val list: List<FeedbackUi>) : ViewCommand<ReviewListView>("showData", AddToEndStrategy::class.java) {
        override fun apply(view: ReviewListView) {
            view.showData(list)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ReviewListView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: ReviewListView) {
            view.showError(error)
        }
    }

    /**
     * Carries no arguments; a replay just shows progress again.
     */
    inner class ShowProgressCommand : ViewCommand<ReviewListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: ReviewListView) {
            view.showProgress()
        }
    }
}
