/*
 * Stands between the presenter and any attached CottageVillageQueueView. Each view method wraps
 * its arguments in a command, gives it to the command buffer with beforeApply, calls every
 * attached view, and then calls afterApply. If no view is attached, the method returns after
 * beforeApply, so the command stays queued for a view that attaches later. showLoader, setupFilter
 * and showData use AddToEndSingleStrategy, which keeps only the latest command of each kind for
 * replay. showFilterBottomSheet uses OneExecutionStateStrategy, so the sheet is not reopened when
 * a view attaches again.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi

open class `CottageVillageQueueView$$State` : MvpViewState<CottageVillageQueueView>(),
    CottageVillageQueueView {

    override fun showData(queueNumber: Int, villages: List<SchemasCoordsCottageVillageUi>?) {
        val command = ShowDataCommand(queueNumber, villages)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command is kept in the queue for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showData(queueNumber, villages)
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun setupFilter() {
        val command = SetupFilterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.setupFilter()
        }
        mViewCommands.afterApply(command)
    }

    override fun showFilterBottomSheet(items: List<String>, selectedItem: String) {
        val command = ShowFilterBottomSheetCommand(items, selectedItem)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showFilterBottomSheet(items, selectedItem)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A one-shot command that carries the options and the current selection for the sheet.
     */
    inner class ShowFilterBottomSheetCommand(
        val items: List<String>,
        val selectedItem: String
    ) :
        ViewCommand<CottageVillageQueueView>("showFilterBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(viewImpl: CottageVillageQueueView) {
            viewImpl.showFilterBottomSheet(items, selectedItem)
        }
    }

    /**
     * Takes no arguments, so a replay only re-runs the view's filter setup.
     */
    inner class SetupFilterCommand :
        ViewCommand<CottageVillageQueueView>("setupFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: CottageVillageQueueView) {
            viewImpl.setupFilter()
        }
    }

    inner class ShowLoaderCommand :
        ViewCommand<CottageVillageQueueView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: CottageVillageQueueView) {
            viewImpl.showLoader()
        }
    }

    /**
     * Holds the latest queue number and list; the list may be null and is passed on as given.
     */
    inner class ShowDataCommand(
        val queueNumber: Int,
        val villages: List<SchemasCoordsCottageVillageUi>?
    ) :
        ViewCommand<CottageVillageQueueView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: CottageVillageQueueView) {
            viewImpl.showData(queueNumber, villages)
        }
    }

}
