/*
 * Stands between the presenter and the fragment for the four view calls. Each call is wrapped in a
 * command and recorded in mViewCommands, then forwarded to every attached view, and only then
 * passed to afterApply. With AddToEndSingleStrategy, a new command replaces any earlier one of the
 * same kind, so a view that attaches later replays only the latest list, focus and keyboard calls.
 */
package com.veltario.client.features.mortgageonline.career

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

class `CareerOnlineMortgageView$$State` : MvpViewState<CareerOnlineMortgageView>(), CareerOnlineMortgageView {
    /**
     * Holds the list reference so the same contents can be replayed through apply when a view
     * attaches.
     */
    inner class UpdateCommand(
        @JvmField val list: List<ScreenElement>
    ) : ViewCommand<CareerOnlineMortgageView>("update", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CareerOnlineMortgageView) {
            view.update(list)
        }
    }

    override fun update(list: List<ScreenElement>) {
        val command = UpdateCommand(list)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns after recording the command and skips
        // afterApply, so the command waits in the queue for the next view.
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.update(list)
        }
        mViewCommands.afterApply(command)
    }

    inner class UpdateWithoutBindCommand(
        @JvmField val list: List<ScreenElement>
    ) : ViewCommand<CareerOnlineMortgageView>("updateWithoutBind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CareerOnlineMortgageView) {
            view.updateWithoutBind(list)
        }
    }

    override fun updateWithoutBind(list: List<ScreenElement>) {
        val command = UpdateWithoutBindCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.updateWithoutBind(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag string names the command kind that AddToEndSingleStrategy uses to drop the older
     * copy.
     */
    inner class ClearFocusCommand : ViewCommand<CareerOnlineMortgageView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CareerOnlineMortgageView) {
            view.clearFocus()
        }
    }

    override fun clearFocus() {
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.clearFocus()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<CareerOnlineMortgageView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CareerOnlineMortgageView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }
}
