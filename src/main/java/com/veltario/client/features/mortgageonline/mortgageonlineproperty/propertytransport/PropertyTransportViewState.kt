/*
 * Stands between the presenter and any attached PropertyTransportView instances. Each interface
 * call is wrapped in a command object, registered with the command queue, passed to every attached
 * view, and then reported back to the queue. The queue keeps or drops each command according to
 * the strategy named in it. A view that attaches later is brought up to date by running the apply
 * method of each saved command. Every method follows the same order: beforeApply, deliver to
 * views, afterApply, with an early return when no view is attached.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams

/**
 * Implements the view interface itself, so the presenter can call it in place of a real view;
 * mViews and mViewCommands come from MvpViewState.
 */
class `PropertyTransportView$$State` : MvpViewState<PropertyTransportView>(), PropertyTransportView {


    /**
     * Holds the argument so the call can be replayed later through apply on a view that attaches
     * after the call was made; with AddToEndSingleStrategy a newer setScreenState replaces the
     * saved one, so only the latest parameters are replayed.
     */
    inner class SetScreenStateCommand(val params: OwnPropertyScreenParams) : ViewCommand<PropertyTransportView>("setScreenState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.setScreenState(params)
        }
    }

    override fun setScreenState(params: OwnPropertyScreenParams) {
        val command = SetScreenStateCommand(params)
        // Registering before delivery is required, because when no view is attached the method
        // returns below and this queued command is then the only record of the call.
        mViewCommands.beforeApply(command)

        // With no attached view the call is deferred, not lost; afterApply is skipped, so even a
        // one-execution command stays queued until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setScreenState(params)
        }

        // Under OneExecutionStateStrategy this removes the command once it has been delivered, so
        // it is not repeated on the next attach; under AddToEndSingleStrategy the saved command
        // stays in place.
        mViewCommands.afterApply(command)
    }

    /**
     * Common fields are sent once rather than kept, unlike setCustomFields, so a re-attached view
     * gets them only if they were never delivered.
     */
    inner class SetCommonFieldsCommand(val ui: MortgageTransportPropertyUi) : ViewCommand<PropertyTransportView>("setCommonFields", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.setCommonFields(ui)
        }
    }

    override fun setCommonFields(ui: MortgageTransportPropertyUi) {
        val command = SetCommonFieldsCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCommonFields(ui)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Custom fields use the replace-and-keep strategy, so after a re-attach the view receives the
     * last MortgageTransportPropertyUi passed here.
     */
    inner class SetCustomFieldsCommand(val ui: MortgageTransportPropertyUi) : ViewCommand<PropertyTransportView>("setCustomFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.setCustomFields(ui)
        }
    }

    override fun setCustomFields(ui: MortgageTransportPropertyUi) {
        val command = SetCustomFieldsCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCustomFields(ui)
        }

        mViewCommands.afterApply(command)
    }



    /**
     * Keyboard and focus actions take no arguments and are one-shot: once delivered to an attached
     * view they leave the queue and do not run again on re-attach.
     */
    inner class HideKeyboardCommand : ViewCommand<PropertyTransportView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearFocusCommand : ViewCommand<PropertyTransportView>("clearFocus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearFocus()
        }
    }

    override fun clearFocus() {
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearFocus()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each field has its own error command class, so only that field's latest flag is kept:
     * calling with true and then false leaves just the false command queued, and the other fields'
     * error commands are unaffected.
     */
    inner class ClearAcquisitionYearErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearAcquisitionYearError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearAcquisitionYearError(showError)
        }
    }

    override fun clearAcquisitionYearError(showError: Boolean) {
        val command = ClearAcquisitionYearErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearAcquisitionYearError(showError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearYearOfIssueErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearYearOfIssueError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearYearOfIssueError(showError)
        }
    }

    override fun clearYearOfIssueError(showError: Boolean) {
        val command = ClearYearOfIssueErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearYearOfIssueError(showError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearMarketValueErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearMarketValueError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearMarketValueError(showError)
        }
    }

    override fun clearMarketValueError(showError: Boolean) {
        val command = ClearMarketValueErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearMarketValueError(showError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearRegistrationNumberErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearRegistrationNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearRegistrationNumberError(showError)
        }
    }

    override fun clearRegistrationNumberError(showError: Boolean) {
        val command = ClearRegistrationNumberErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearRegistrationNumberError(showError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearModelErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearModelError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearModelError(showError)
        }
    }

    override fun clearModelError(showError: Boolean) {
        val command = ClearModelErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearModelError(showError)
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearBrandErrorCommand(val showError: Boolean) : ViewCommand<PropertyTransportView>("clearBrandError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PropertyTransportView) {
            view.clearBrandError(showError)
        }
    }

    override fun clearBrandError(showError: Boolean) {
        val command = ClearBrandErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearBrandError(showError)
        }

        mViewCommands.afterApply(command)
    }

}
