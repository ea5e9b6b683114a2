/*
 * Keeps a replayable history of the calls made on CompareObjectsView, so a presenter can drive the
 * screen even while no view is attached. Every override follows the same order: build a command,
 * let mViewCommands apply its strategy in beforeApply, forward the call to each attached view,
 * then call afterApply. Each inner command class stores the call's arguments and repeats the call
 * in apply when Moxy replays the queue to a newly attached view. Only tryToCall uses
 * OneExecutionStateStrategy; all seven other commands use AddToEndSingleStrategy.
 */
package com.veltario.client.features.compareobjects

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cards.objectcompare.CardObjectCompare

// Moxy view state: each call is recorded as a command and forwarded to the attached views.
class `CompareObjectsView$$State`: MvpViewState<CompareObjectsView>(), CompareObjectsView {
    /**
     * Its command uses OneExecutionStateStrategy, so once delivered it is dropped from the queue
     * and a recreated view does not dial again.
     */
    override fun tryToCall(phone: String) {
        val command = TryToCallCommand(phone)
        // beforeApply runs ahead of the early return, so the command is queued even when no view
        // is attached and reaches the next view that attaches.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns without afterApply, which leaves the
        // one-execution command queued until a view attaches and receives it.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.tryToCall(phone)
        }

        // afterApply lets the strategy act after delivery: OneExecutionStateStrategy removes the
        // command here, while AddToEndSingleStrategy keeps it for later replay.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the phone string so a replayed call dials the same number.
     */
    inner class TryToCallCommand(
        val phone: String) : ViewCommand<CompareObjectsView>("tryToCall", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.tryToCall(phone)
        }
    }
    /**
     * AddToEndSingleStrategy drops any earlier SetDataCommand, so after setData(a) then setData(b)
     * a newly attached view receives only b.
     */
    override fun setData(items: List<ObjectCompareItem>) {
        val command = SetDataCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setData(items)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetDataCommand(
        val items: List<ObjectCompareItem>) : ViewCommand<CompareObjectsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.setData(items)
        }
    }

    /**
     * A separate command type from the loader, so each keeps its own latest entry; after
     * showLoader then showEmptyResult, a reattached view replays the loader first and the empty
     * result last.
     */
    override fun showEmptyResult() {
        val command = ShowEmptyResultCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmptyResult()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowEmptyResultCommand(
      ) : ViewCommand<CompareObjectsView>("showEmptyResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.showEmptyResult()
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand(
      ) : ViewCommand<CompareObjectsView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.showLoader()
        }
    }

    /**
     * The AlertUi passed here stays queued and is applied again on reattach until the next
     * fillAlert replaces it.
     */
    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.fillAlert(ui)
        }

        mViewCommands.afterApply(command)
    }

    inner class FillAlertCommand(
        val ui: AlertUi) : ViewCommand<CompareObjectsView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.fillAlert(ui)
        }
    }

    /**
     * The Throwable stays in the queue and is shown again on every reattach until a newer
     * showError call replaces it.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: Throwable) : ViewCommand<CompareObjectsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.showError(error)
        }
    }

    /**
     * Both positions travel in one command, so a replay restores the pair as last set, for example
     * (0, 1), never one value from an older call.
     */
    override fun showPositionsCards(firstItemPosition: Int, secondItemPosition: Int) {
        val command = ShowPositionsCardsCommand(firstItemPosition, secondItemPosition)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPositionsCards(firstItemPosition, secondItemPosition)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowPositionsCardsCommand(
        val firstItemPosition: Int,
        val secondItemPosition: Int) : ViewCommand<CompareObjectsView>("showPositionsCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.showPositionsCards(firstItemPosition, secondItemPosition)
        }
    }

    /**
     * The card list is held as given, so a reattached view rebuilds from the latest list passed
     * here.
     */
    override fun showCards(items: List<CardObjectCompare>) {
        val command = ShowCardsCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showCards(items)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCardsCommand(
        val items: List<CardObjectCompare>) : ViewCommand<CompareObjectsView>("showCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareObjectsView) {
            view.showCards(items)
        }
    }

}
