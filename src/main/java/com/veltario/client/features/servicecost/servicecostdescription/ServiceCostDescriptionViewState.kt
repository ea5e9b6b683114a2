/*
 * Moxy view state for the service cost screen. Each view method wraps its arguments in a command
 * and lets the command's strategy update the saved queue. It then forwards the call to every
 * attached view and lets the strategy finish. A view that attaches later is given the queued
 * commands, so calls made while no view is attached are not lost.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.buisness.servicecost.servicecostbenefits.BannerDescription
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostPrice

class `ServiceCostDescriptionView$$State`: MvpViewState<ServiceCostDescriptionView>(), ServiceCostDescriptionView{
    override fun showError(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        // beforeApply must run before the empty-views check, so the command is queued even when
        // nothing is attached.
        mViewCommands.beforeApply(viewCommand)
        // Returning here skips afterApply; for a one-shot command this leaves it queued until a
        // view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showError(error)
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued command of the same kind and appends this
     * one, so a reattached view sees only the latest error.
     */
    inner class ShowErrorCommand(val error: Throwable): ViewCommand<ServiceCostDescriptionView>("showError", AddToEndSingleStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.showError(error)
        }
    }

    override fun showLoaderServiceCost() {
        val viewCommand = ShowLoaderServiceCostCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoaderServiceCost()
        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowLoaderServiceCostCommand: ViewCommand<ServiceCostDescriptionView>("showLoaderServiceCost", AddToEndSingleStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.showLoaderServiceCost()
        }
    }

    override fun showFilter(showFilter: Boolean, operationType: String) {
        val viewCommand = ShowFilterCommand(showFilter, operationType)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showFilter(showFilter, operationType)
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest filter visibility and operation type are kept for replay.
     */
    inner class ShowFilterCommand(val showFilter: Boolean, val operationType: String): ViewCommand<ServiceCostDescriptionView>("showFilter", AddToEndSingleStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.showFilter(showFilter, operationType)
        }
    }

    override fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String) {
        val viewCommand = ShowClassFilterCommand(options, selectOption)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showClassFilter(options, selectOption)
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply, so the options are delivered
     * once and are not replayed to a view that attaches afterwards.
     */
    inner class ShowClassFilterCommand(val options: List<ServiceCostFilterUi>, val selectOption: String): ViewCommand<ServiceCostDescriptionView>("showClassFilter", OneExecutionStateStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.showClassFilter(options, selectOption)
        }
    }

    override fun showServiceCost(lists: List<ServiceCostPrice>) {
        val viewCommand = ShowServiceCostCommand(lists)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showServiceCost(lists)
        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Example: two calls with no view attached leave only the second price list queued, and that
     * is the list an attaching view gets.
     */
    inner class ShowServiceCostCommand(val lists: List<ServiceCostPrice>): ViewCommand<ServiceCostDescriptionView>("showServiceCost", AddToEndSingleStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.showServiceCost(lists)
        }
    }

    override fun bannerDisableBenefits(bannerDescription: BannerDescription) {
        val viewCommand = BannerDisableBenefitsCommand(bannerDescription)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.bannerDisableBenefits(bannerDescription)
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * As with the other single-strategy commands, only the most recent banner description survives
     * in the queue.
     */
    inner class BannerDisableBenefitsCommand(val bannerDescription: BannerDescription) : ViewCommand<ServiceCostDescriptionView>("bannerDisableBenefits", AddToEndSingleStrategy::class.java){
        override fun apply(view: ServiceCostDescriptionView) {
            view.bannerDisableBenefits(bannerDescription)
        }
    }

}
