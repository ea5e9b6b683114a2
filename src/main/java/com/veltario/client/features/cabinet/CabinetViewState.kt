/*
 * Sits between the presenter and any attached CabinetView instances. Each interface call is
 * wrapped in a command object, recorded in the Moxy command queue, then forwarded to every
 * attached view. The queue applies the method's strategy in beforeApply and afterApply, and views
 * that attach later receive the retained commands through each command's apply. All five methods
 * follow this sequence.
 */
package com.veltario.client.features.cabinet

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.data.stories.Story
import com.veltario.uikit.alert.AlertUi

class `CabinetView$$State` : MvpViewState<CabinetView>(), CabinetView {

    /**
     * beforeApply runs first, so the queue holds this state even with no view attached. Under
     * AddToEndSingle it replaces any older tryRender.
     */
    override fun tryRender(state: CabinetState) {
        val command = TryRenderCommand(state)
        mViewCommands.beforeApply(command)
        // With no views attached, nothing is delivered now and afterApply is skipped. The queued
        // command reaches views once they attach.
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<CabinetView?> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view!!.tryRender(state)
            }
            // afterApply lets the strategy finish the command. For OneExecution methods this drops
            // it from the queue so it is not replayed.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the state so the queue can replay it onto a view that attaches later.
     */
    inner class TryRenderCommand(val state: CabinetState) :
        ViewCommand<CabinetView>("tryRender", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.tryRender(state)
        }
    }

    /**
     * As with tryRender, only the newest alert stays queued, so a view that attaches later shows
     * just the last AlertUi.
     */
    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<CabinetView?> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view!!.fillAlert(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<CabinetView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.fillAlert(ui)
        }
    }

    /**
     * Under OneExecution, a dialog request made while no view is attached is held until one
     * attaches, then shown once.
     */
    override fun showBottomSheetDialog() {
        val command = ShowBottomSheetDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<CabinetView?> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view!!.showBottomSheetDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowBottomSheetDialogCommand :
        ViewCommand<CabinetView>("showBottomSheetDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.showBottomSheetDialog()
        }
    }

    /**
     * The phone string is stored in the command, so a call requested while detached runs once on
     * the next attached view.
     */
    override fun call(phone: String) {
        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<CabinetView?> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view!!.call(phone)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class CallCommand(val phone: String) :
        ViewCommand<CabinetView>("call", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.call(phone)
        }
    }

    /**
     * Stories requested while detached are applied once when a view attaches, then removed from
     * the queue.
     */
    override fun preloadStories(stories: List<Story>) {
        val command = PreloadStoriesCommand(stories)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<CabinetView?> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view!!.preloadStories(stories)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class PreloadStoriesCommand(val stories: List<Story>) :
        ViewCommand<CabinetView>("preloadStories", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CabinetView) {
            view.preloadStories(stories)
        }
    }

}
