/*
 * Sits between the presenter and its views. Each call records a command, applies it to every
 * attached view, and then lets the command queue finish its bookkeeping. Both commands use
 * AddToEndSingleStrategy, so only the newest list of each kind is kept and replayed to a view that
 * attaches later.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem

class `MortgageOnlinePropertyView$$State` : MvpViewState<MortgageOnlinePropertyView>(), MortgageOnlinePropertyView {

    override fun updateEstateRecycler(items: List<PropertyCellViewItem>) {
        val command = UpdateEstateRecyclerCommand(items)
        // The command is recorded before the empty check. With no view attached it stays queued
        // and is delivered once a view attaches.
        mViewCommands.beforeApply(command)
        val views = mViews
        if ((views == null) || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateEstateRecycler(items)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateTransportRecycler(items: List<PropertyCellViewItem>) {
        val command = UpdateTransportRecyclerCommand(items)
        mViewCommands.beforeApply(command)
        val views = mViews
        if ((views == null) || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateTransportRecycler(items)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag groups commands for the strategy. Estate and transport tags differ, so a new estate
     * list never replaces a queued transport list.
     */
    inner class UpdateEstateRecyclerCommand(val items: List<PropertyCellViewItem>) :
        ViewCommand<MortgageOnlinePropertyView>("updateEstateRecycler", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlinePropertyView) {
            view.updateEstateRecycler(items)
        }
    }

    inner class UpdateTransportRecyclerCommand(val items: List<PropertyCellViewItem>) :
        ViewCommand<MortgageOnlinePropertyView>("updateTransportRecycler", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlinePropertyView) {
            view.updateTransportRecycler(items)
        }
    }
}
