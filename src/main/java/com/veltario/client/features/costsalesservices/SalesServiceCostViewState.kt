/*
 * Records each SalesServiceCostView call as a command and forwards it to attached views. Every
 * show method wraps its arguments in a command, hands it to mViewCommands.beforeApply, calls the
 * same method on each attached view, then calls afterApply.
 */
package com.veltario.client.features.costsalesservices

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `SalesServiceCostView$$State` : MvpViewState<SalesServiceCostView>(), SalesServiceCostView {
    /**
     * Carries the list so that apply can replay it onto a view attached later.
     */
    inner class ShowServiceCostCommand(val lists: List<CostSalesData>) :
            ViewCommand<SalesServiceCostView>("showServiceCost", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SalesServiceCostView) = view.showServiceCost(lists)
    }

    inner class ShowLoaderCommand :
            ViewCommand<SalesServiceCostView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SalesServiceCostView) = view.showLoader()
    }

    /**
     * Keeps the Throwable itself, so a replayed error shows the same object.
     */
    inner class ShowErrorCommand(val error: Throwable) :
            ViewCommand<SalesServiceCostView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SalesServiceCostView) = view.showError(error)
    }

    override fun showServiceCost(list: List<CostSalesData>) {
        val command = ShowServiceCostCommand(list)
        mViewCommands.beforeApply(command)

        // With mViews null or empty the method returns early and skips afterApply, so the command
        // is only recorded by beforeApply.
        mViews.takeUnless { it.isNullOrEmpty() }?.forEach { it.showServiceCost(list) } ?:
        return

        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        mViews.takeUnless { it.isNullOrEmpty() }?.forEach { it.showLoader() } ?:
        return

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        mViews.takeUnless { it.isNullOrEmpty() }?.forEach { it.showError(error) } ?:
        return

        mViewCommands.afterApply(command)
    }
}
