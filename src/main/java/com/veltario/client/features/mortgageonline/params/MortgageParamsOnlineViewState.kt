/*
 * Sits between the presenter and MortgageParamsOnlineView for the Moxy MVP library. Each interface
 * method wraps its arguments in a ViewCommand, records it in mViewCommands and forwards the call
 * to every attached view. The strategy named by each command decides whether that command is kept
 * for views that attach later. Because of this, calls made while no view is attached still reach
 * the screen afterwards.
 */
package com.veltario.client.features.mortgageonline.params

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.mortgage.MortgageEstateType

/**
 * mViews (the attached views) and mViewCommands (the pending command queue) are inherited from
 * MvpViewState. The presenter calls this object in place of a real view.
 */
class `MortgageParamsOnlineView$$State`: MvpViewState<MortgageParamsOnlineView>(), MortgageParamsOnlineView {

    /**
     * Every method here follows the same steps. beforeApply lets the strategy add the command to
     * the queue or replace an older one, the call then goes straight to each attached view, and
     * afterApply lets the strategy drop the command once it has been applied.
     */
    override fun setCommonFields(ui: MortgageParamsOnlineUi, currency: Currency) {
        val command = SetCommonFieldsCommand(ui, currency)
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no view attached, afterApply is skipped, so the command stays queued and runs when
        // a view attaches. A OneExecutionStateStrategy command is then removed after that single
        // run.
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.setCommonFields(ui, currency)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under OneExecutionStateStrategy, the common fields and currency are delivered once. A view
     * recreated after delivery does not get them replayed and stays empty unless the presenter
     * calls again.
     */
    inner class SetCommonFieldsCommand(val ui: MortgageParamsOnlineUi, val currency: Currency): ViewCommand<MortgageParamsOnlineView>("setCommonFields",
                    OneExecutionStateStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.setCommonFields(ui, currency)
        }
    }

    override fun setCustomFields(ui: MortgageParamsOnlineUi) {
        val command = SetCustomFieldsCommand(ui)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.setCustomFields(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind in the queue. A reattached
     * view therefore receives just the newest MortgageParamsOnlineUi, not every earlier one.
     */
    inner class SetCustomFieldsCommand(val ui: MortgageParamsOnlineUi): ViewCommand<MortgageParamsOnlineView>("setCustomFields",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.setCustomFields(ui)
        }
    }

    /**
     * A null estate type is stored in the command and passed to the view unchanged.
     */
    override fun showEstateTypesDialog(estateType: MortgageEstateType?) {
        val command = ShowEstateTypesDialogCommand(estateType)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.showEstateTypesDialog(estateType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This command is one-shot, so the dialog is not reopened each time a view reattaches after it
     * has been shown.
     */
    inner class ShowEstateTypesDialogCommand(val estateType: MortgageEstateType?): ViewCommand<MortgageParamsOnlineView>("showEstateTypesDialog",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.showEstateTypesDialog(estateType)
        }
    }

    override fun changeCostErrorState(needShowError: Boolean) {
        val command = ChangeCostErrorStateCommand(needShowError)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changeCostErrorState(needShowError)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Error toggles are also one-shot. For example, once changeCostErrorState(true) has run on a
     * view, a recreated view does not get that error state back.
     */
    inner class ChangeCostErrorStateCommand(val needShowError: Boolean): ViewCommand<MortgageParamsOnlineView>("changeCostErrorState",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changeCostErrorState(needShowError)
        }
    }

    override fun changePaymentErrorState(needShowError: Boolean) {
        val command = ChangePaymentErrorStateCommand(needShowError)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changePaymentErrorState(needShowError)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangePaymentErrorStateCommand(val needShowError: Boolean): ViewCommand<MortgageParamsOnlineView>("changePaymentErrorState",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changePaymentErrorState(needShowError)
        }
    }

    /**
     * The credit term error follows the same rule as the cost and payment errors, so none of the
     * three error states survives view recreation.
     */
    override fun changeCreditTermErrorState(needShowError: Boolean) {
        val command = ChangeCreditTermErrorStateCommand(needShowError)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changeCreditTermErrorState(needShowError)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangeCreditTermErrorStateCommand(val needShowError: Boolean): ViewCommand<MortgageParamsOnlineView>("changeCreditTermErrorState",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changeCreditTermErrorState(needShowError)
        }
    }

    /**
     * Value updates use AddToEndSingleStrategy. After changeCost(100) and then changeCost(200),
     * only the 200 command stays queued for replay.
     */
    override fun changeCost(currentCost: Long) {
        val command = ChangeCostCommand(currentCost)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changeCost(currentCost)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangeCostCommand(val currentCost: Long): ViewCommand<MortgageParamsOnlineView>("changeCost",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changeCost(currentCost)
        }
    }

    override fun changePayment(currentPayment: Long) {
        val command = ChangePaymentCommand(currentPayment)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changePayment(currentPayment)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangePaymentCommand(val currentPayment: Long): ViewCommand<MortgageParamsOnlineView>("changePayment",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changePayment(currentPayment)
        }
    }

    override fun changeCreditTerm(creditTerm: Int) {
        val command = ChangeCreditTermCommand(creditTerm)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                view.changeCreditTerm(creditTerm)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The credit term replays the same way as cost and payment. Queued commands of different kinds
     * sit side by side, and each is replaced only by a later command of its own kind.
     */
    inner class ChangeCreditTermCommand(val creditTerm: Int): ViewCommand<MortgageParamsOnlineView>("changeCreditTerm",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageParamsOnlineView) {
            view.changeCreditTerm(creditTerm)
        }
    }

}
