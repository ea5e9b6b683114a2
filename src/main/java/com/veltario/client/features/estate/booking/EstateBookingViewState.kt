/*
 * Stands between the caller and any attached EstateBookingView, recording each call as a command
 * so the screen can be rebuilt after a view reattaches. Each method wraps its arguments in a
 * command and lets that command's strategy update the shared mViewCommands queue through
 * beforeApply. It then forwards the call to each attached view and calls afterApply. With no view
 * attached, a method returns right after beforeApply, so the command waits in the queue until a
 * view attaches and replays it.
 */
package com.veltario.client.features.estate.booking

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.alert.AlertUi

/**
 * Implements EstateBookingView itself, so calls made on it look like calls on the screen while
 * also being recorded.
 */
open class `EstateBookingView$$State` : MvpViewState<EstateBookingView>(), EstateBookingView {
    override fun setDataWithoutBind(list: List<ScreenElement>) {
        val command = SetDataWithoutBindCommand(list)
        // beforeApply runs before the early return, so a call made while no view is attached is
        // still queued, and it replaces the earlier queued command of the same kind.
        mViewCommands.beforeApply(command)
        // Returning here skips both the direct call and afterApply, and the queued command is
        // applied later when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Views already attached receive the call directly, while views attaching later get it
        // from the queue instead.
        for (view in mViews) {
            view.setDataWithoutBind(list)
        }
        // afterApply lets the strategy prune the queue after delivery; AddToEndSingleStrategy
        // leaves the command in place, so it is replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun setDataWithBind(list: List<ScreenElement>) {
        val command = SetDataWithBindCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDataWithBind(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun showList() {
        // showList, showPlaceholder and showProgress each keep only their own latest call, so a
        // replay can deliver more than one of them, in queue order.
        val command = ShowListCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showList()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPlaceholder(error: Throwable) {
        val command = ShowPlaceholderCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlaceholder(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(ui)
        }
        mViewCommands.afterApply(command)
    }

    override fun changeButtonEnabled(enabled: Boolean) {
        val command = ChangeButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeButtonEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun openBrowser() {
        val command = OpenBrowserCommand()
        // With no view attached, the command stays queued and runs when a view attaches; once
        // delivered, afterApply removes it, so it is never replayed.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.openBrowser()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun changeButtonVisibility(visible: Boolean) {
        val command = ChangeButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeButtonVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun scrollToPosition(key: ScreenElementKey) {
        val command = ScrollToPositionCommand(key)
        // A pending scroll gets the same one-shot handling as openBrowser: it survives until a
        // view attaches and is dropped after it runs.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.scrollToPosition(key)
        }
        mViewCommands.afterApply(command)
    }

    override fun changeClearButtonVisibility(visible: Boolean) {
        val command = ChangeClearButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeClearButtonVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag names the method, and the strategy class decides how the queue treats this command;
     * apply replays it with the stored list.
     */
    inner class SetDataWithoutBindCommand(val list: List<ScreenElement>) :
        ViewCommand<EstateBookingView>("setDataWithoutBind", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.setDataWithoutBind(list)
        }
    }

    inner class SetDataWithBindCommand(val list: List<ScreenElement>) :
        ViewCommand<EstateBookingView>("setDataWithBind", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.setDataWithBind(list)
        }
    }

    inner class ShowListCommand :
        ViewCommand<EstateBookingView>("showList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.showList()
        }
    }

    /**
     * Keeps the Throwable so that a reattached view shows the same placeholder error.
     */
    inner class ShowPlaceholderCommand(val error: Throwable) :
        ViewCommand<EstateBookingView>("showPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.showPlaceholder(error)
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<EstateBookingView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.fillAlert(ui)
        }
    }

    inner class ChangeButtonEnabledCommand(val isEnabled: Boolean) :
        ViewCommand<EstateBookingView>("changeButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.changeButtonEnabled(isEnabled)
        }
    }

    /**
     * Only OpenBrowserCommand and ScrollToPositionCommand use OneExecutionStateStrategy, matching
     * the interface's annotations; the rest use AddToEndSingleStrategy.
     */
    inner class OpenBrowserCommand :
        ViewCommand<EstateBookingView>("openBrowser", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.openBrowser()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<EstateBookingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.showProgress()
        }
    }

    inner class ChangeButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<EstateBookingView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.changeButtonVisibility(visible)
        }
    }

    /**
     * keyForScroll is the ScreenElementKey the view scrolls to, for example one of the
     * EstateBookingKeys objects.
     */
    inner class ScrollToPositionCommand(val keyForScroll: ScreenElementKey) :
        ViewCommand<EstateBookingView>("scrollToPosition", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.scrollToPosition(keyForScroll)
        }
    }

    /**
     * A separate command class from ChangeButtonVisibilityCommand, so the two visibility flags are
     * each kept as their own latest value.
     */
    inner class ChangeClearButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<EstateBookingView>("changeClearButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EstateBookingView) {
            mvpView.changeClearButtonVisibility(visible)
        }
    }
}
