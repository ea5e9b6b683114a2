/*
 * Buffers and forwards the bottom tab bar's view calls. Each override builds a command, queues it
 * with beforeApply, calls every attached view and then notifies afterApply. With no view attached,
 * the method returns right after queueing and leaves the command to be replayed on attach. The
 * visibility, icon and unread-badge commands keep only their latest value, while clearing the back
 * stack runs once.
 */
package com.veltario.client.features.bottomtabs

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `BottomTabsView$$State` : MvpViewState<BottomTabsView>(), BottomTabsView {

    override fun changeMoreIcon(hasNotify: Boolean) {
        val command = ChangeMoreIconCommand(hasNotify)
        mViewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays queued until a view attaches
        // and receives it.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.changeMoreIcon(hasNotify) }

        mViewCommands.afterApply(command)
    }

    override fun clearBackStack() {
        val command = ClearBackStackCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.clearBackStack() }

        mViewCommands.afterApply(command)
    }

    /**
     * A later call replaces this queued command whatever its flag, so a reattached view sees only
     * the newest tab visibility.
     */
    inner class ChangeTabsVisibilityCommand(val show: Boolean) : ViewCommand<BottomTabsView>("changeTabsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomTabsView) {
            view.changeTabsVisibility(show)
        }
    }

    override fun changeTabsVisibility(show: Boolean) {
        val command = ChangeTabsVisibilityCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.changeTabsVisibility(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * A one-shot command: once delivered it is dropped, so a view that attaches later does not
     * receive it again.
     */
    inner class ClearBackStackCommand : ViewCommand<BottomTabsView>("clearBackStack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomTabsView) {
            view.clearBackStack()
        }
    }

    inner class ChangeMoreIconCommand(val hasNotify: Boolean) : ViewCommand<BottomTabsView>("changeMoreIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomTabsView) {
            view.changeMoreIcon(hasNotify)
        }
    }

    override fun setUnreadMessagesVisibility(isVisible: Boolean) {
        val command = SetUnreadMessagesVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.setUnreadMessagesVisibility(isVisible) }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the flag so a recreated view can restore the unread-messages visibility, with only the
     * newest call retained in the queue.
     */
    inner class SetUnreadMessagesVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<BottomTabsView>(
        "setUnreadMessagesVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BottomTabsView) {
            view.setUnreadMessagesVisibility(isVisible)
        }
    }
}
