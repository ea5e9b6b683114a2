/*
 * Sits between a presenter and any attached ClientDemandsView: each interface call is wrapped in a
 * command, passed to the command queue's strategy, then forwarded to every attached view. The
 * filter list and error stub use AddToEndSingleStrategy, so the latest of each stays queued and is
 * replayed to a view that attaches later. Every dialog selector and rebindFilterElements use
 * OneExecutionStateStrategy, so each is delivered once and then dropped. When no view is attached,
 * a call only queues its command, which waits for the next view.
 */
package com.veltario.client.features.tickets.internal.demands

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.wall.WallGroup
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

/**
 * Each override follows one fixed order: beforeApply, then forward to the views, then afterApply.
 * The nested command classes repeat the same call when the queue is replayed onto a view.
 */
class `ClientDemandsView$$State` : MvpViewState<ClientDemandsView>(), ClientDemandsView {

    /**
     * Example: updateFilter(A), showStub(e), updateFilter(B) leaves showStub(e) followed by
     * updateFilter(B) in the queue, because the strategy drops only the older command of the same
     * kind. A view attaching afterward gets both, in that order.
     */
    override fun updateFilter(elements: List<FilterElement>) {
        val command =
            UpdateFilterCommand(elements)
        // beforeApply runs before the view check so the command is queued even when no view is
        // listening; otherwise a call made while detached would be lost.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and skips afterApply, leaving the queued
        // command for delivery when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view receives the same element list in turn.
        for (view in mViews) {
            view.updateFilter(elements)
        }
        // afterApply lets the strategy finish with the command once every view has it; for this
        // strategy the latest filter stays queued.
        mViewCommands.afterApply(command)
    }

    /**
     * The error is kept as the latest stub command, so a view attaching later still sees the error
     * state. A later showStub replaces it in the queue, but a later updateFilter does not remove
     * it.
     */
    override fun showStub(error: Throwable) {
        val command =
            ShowStubCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showStub(error)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Dialog requests are one-shot. If no view is attached, the command waits and opens the dialog
     * on the next attach. Once it has been delivered, afterApply removes it, so the dialog does
     * not reopen on a later attach.
     */
    override fun showTypeDialogSelector(filter: SearchFilter) {
        val command =
            ShowTypeDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTypeDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot flow as the type selector; the command stores the SearchFilter passed in and
     * hands that same object to the view.
     */
    override fun showRepairsDialogSelector(filter: SearchFilter) {
        val command =
            ShowRepairsDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showRepairsDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each attached view gets the request in turn, so with two views attached both open the dialog
     * before the command is removed.
     */
    override fun showGasDialogSelector(filter: SearchFilter) {
        val command =
            ShowGasDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showGasDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showWindowsDialogSelector(filter: SearchFilter) {
        val command =
            ShowWindowsDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWindowsDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showFillingDialogSelector(filter: SearchFilter) {
        val command =
            ShowFillingDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFillingDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showHeatingDialogSelector(filter: SearchFilter) {
        val command =
            ShowHeatingDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showHeatingDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If one view's method throws, the loop stops and afterApply is skipped, so the command stays
     * in the queue.
     */
    override fun showElectricityDialogSelector(filter: SearchFilter) {
        val command =
            ShowElectricityDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showElectricityDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPlumbingDialogSelector(filter: SearchFilter) {
        val command =
            ShowPlumbingDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlumbingDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCanalizationDialogSelector(filter: SearchFilter) {
        val command =
            ShowCanalizationDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCanalizationDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Called twice while detached, this leaves two queued commands and opens the dialog twice on
     * the next attach, because the one-shot strategy does not merge duplicates.
     */
    override fun showExtraBuildingDialogSelector(filter: SearchFilter) {
        val command =
            ShowExtraBuildingDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showExtraBuildingDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPurposeDialogSelector(filter: SearchFilter) {
        val command =
            ShowPurposeDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPurposeDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This is the only selector with two arguments. Both lists travel in one command, so a
     * replayed dialog gets the same all/selected pair.
     */
    override fun showWallsDialogSelector(all: List<WallGroup>, selected: List<WallGroup>) {
        val command =
            ShowWallsDialogSelectorCommand(
                all,
                selected
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWallsDialogSelector(all, selected)
        }
        mViewCommands.afterApply(command)
    }

    override fun showNewComplexApartmentsDialogSelector(filter: SearchFilter) {
        val command =
            ShowNewComplexApartmentsDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNewComplexApartmentsDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Rebinding is also one-shot, so it is not replayed to a view that attaches after delivery;
     * such a view only gets the last queued updateFilter list.
     */
    override fun rebindFilterElements(keys: List<FilterElementKey>) {
        val command =
            RebindFilterElementsCommand(
                keys
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.rebindFilterElements(keys)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If several one-shot dialog requests arrive while detached, each stays queued and all are
     * delivered in call order on the next attach.
     */
    override fun showTimeToMetroDialogSelector(filter: SearchFilter) {
        val command =
            ShowTimeToMetroDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTimeToMetroDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Delivery happens on the calling thread; this class adds no thread switch or locking around
     * the view set.
     */
    override fun showPlacementDialogSelector(filter: SearchFilter) {
        val command =
            ShowPlacementDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlacementDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    override fun showParkingDialogSelector(filter: SearchFilter) {
        val command =
            ShowParkingDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showParkingDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Like the other forwarding methods, when the view set is missing or empty this only changes
     * the queue.
     */
    override fun showAmenityDialogSelector(filter: SearchFilter) {
        val command =
            ShowAmenityDialogSelectorCommand(
                filter
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAmenityDialogSelector(filter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command classes are inner, so each instance belongs to this state object. apply only
     * repeats the interface call with the stored arguments, and the queue uses it when replaying
     * to a newly attached view.
     */
    inner class ShowAmenityDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showAmenityDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * The queue calls apply on replay; showAmenityDialogSelector above does not call it,
         * because it forwards to the views directly.
         */
        override fun apply(view: ClientDemandsView) {
            view.showAmenityDialogSelector(filter)
        }
    }

    inner class ShowParkingDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showParkingDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showParkingDialogSelector(filter)
        }
    }

    inner class ShowPlacementDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showPlacementDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showPlacementDialogSelector(filter)
        }
    }

    inner class ShowTimeToMetroDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showTimeToMetroDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showTimeToMetroDialogSelector(filter)
        }
    }

    inner class RebindFilterElementsCommand(val keys: List<FilterElementKey>) :
        ViewCommand<ClientDemandsView>(
            "rebindFilterElements",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.rebindFilterElements(keys)
        }
    }

    inner class ShowNewComplexApartmentsDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showNewComplexApartmentsDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showNewComplexApartmentsDialogSelector(filter)
        }
    }

    /**
     * Stores both WallGroup lists as given; apply forwards them in the all-then-selected order the
     * interface expects.
     */
    inner class ShowWallsDialogSelectorCommand(
        val all: List<WallGroup>,
        val selected: List<WallGroup>
    ) : ViewCommand<ClientDemandsView>(
        "showWallsDialogSelector",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ClientDemandsView) {
            // On replay the stored pair is passed as captured at the call, not a recomputed
            // selection.
            view.showWallsDialogSelector(all, selected)
        }
    }

    inner class ShowPurposeDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showPurposeDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showPurposeDialogSelector(filter)
        }
    }

    inner class ShowExtraBuildingDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showExtraBuildingDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showExtraBuildingDialogSelector(filter)
        }
    }

    inner class ShowCanalizationDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showCanalizationDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showCanalizationDialogSelector(filter)
        }
    }

    inner class ShowPlumbingDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showPlumbingDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showPlumbingDialogSelector(filter)
        }
    }

    inner class ShowElectricityDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showElectricityDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showElectricityDialogSelector(filter)
        }
    }

    inner class ShowHeatingDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showHeatingDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showHeatingDialogSelector(filter)
        }
    }

    inner class ShowFillingDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showFillingDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showFillingDialogSelector(filter)
        }
    }

    inner class ShowWindowsDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showWindowsDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showWindowsDialogSelector(filter)
        }
    }

    inner class ShowGasDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showGasDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showGasDialogSelector(filter)
        }
    }

    inner class ShowRepairsDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showRepairsDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showRepairsDialogSelector(filter)
        }
    }

    /**
     * The commands are declared in reverse order of the interface methods. That order has no
     * effect, because the queue orders commands by when they were applied.
     */
    inner class ShowTypeDialogSelectorCommand(val filter: SearchFilter) :
        ViewCommand<ClientDemandsView>(
            "showTypeDialogSelector",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ClientDemandsView) {
            view.showTypeDialogSelector(filter)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command after delivery, so the same Throwable is shown
     * again on each later attach until another showStub replaces it.
     */
    inner class ShowStubCommand(val error: Throwable) :
        ViewCommand<ClientDemandsView>("showStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientDemandsView) {
            view.showStub(error)
        }
    }

    /**
     * The field is named list while the interface parameter is elements; apply forwards it
     * unchanged, and this command stays queued after delivery so it can be replayed.
     */
    inner class UpdateFilterCommand(val list: List<FilterElement>) :
        ViewCommand<ClientDemandsView>("updateFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ClientDemandsView) {
            view.updateFilter(list)
        }
    }
}
