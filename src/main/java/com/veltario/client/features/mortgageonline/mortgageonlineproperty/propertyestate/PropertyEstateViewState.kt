/*
 * Stands between the presenter and any attached PropertyEstateView by implementing the same
 * interface. Each call builds a command object, lets the command queue record it according to its
 * strategy, forwards it to every attached view, and then tells the queue it was applied. The queue
 * replays stored commands to views that attach later. AddToEndSingle commands keep only their
 * latest copy, while OneExecution commands are dropped once delivered.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * The backquotes are needed because $ is not allowed in a plain Kotlin identifier. Every interface
 * method must be overridden here, or that presenter call would not be recorded or forwarded.
 */
class `PropertyEstateView$$State` : MvpViewState<PropertyEstateView>(),
    PropertyEstateView {

    override fun setScreenState(params: OwnPropertyScreenParams) {
        val command = SetScreenStateCommand(
            params = params,
        )
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached. With AddToEndSingleStrategy an earlier setScreenState is replaced, so calling
        // it with AddParams and then EditParams leaves only EditParams to replay.
        mViewCommands.beforeApply(command)

        // This is true when mViews is null (null != false) or empty (true != false); only a
        // non-empty list falls through. The early return also skips afterApply.
        if (mViews?.isNullOrEmpty() != false) return

        // Every attached view receives the same params instance.
        for (view in mViews) {
            view.setScreenState(params = params)
        }
        // This is reached only after delivery to at least one view.
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the argument so the queue can replay the call; the queue invokes apply on each view
     * that attaches later.
     */
    inner class SetScreenStateCommand(
        @JvmField val params: OwnPropertyScreenParams,
    ) : ViewCommand<PropertyEstateView>(
        "setScreenState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.setScreenState(params = params)
        }
    }

    override fun setCommonFields(ui: MortgageEstatePropertyUi) {
        val command = SetCommonFieldsCommand(
            ui = ui,
        )
        // This command is still queued here. afterApply removes it after delivery, but with no
        // view attached the early return leaves it queued, so the next view to attach gets it
        // exactly once.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.setCommonFields(ui = ui)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its strategy matches the OneExecutionStateStrategy annotation on the interface method; if
     * the two differed, replay would not behave as the interface declares.
     */
    inner class SetCommonFieldsCommand(
        @JvmField val ui: MortgageEstatePropertyUi,
    ) : ViewCommand<PropertyEstateView>(
        "setCommonFields",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.setCommonFields(ui = ui)
        }
    }

    override fun setCustomFields(ui: MortgageEstatePropertyUi) {
        val command = SetCustomFieldsCommand(
            ui = ui,
        )
        // This one is kept, so the latest ui passed here is what every recreated view is given.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.setCustomFields(ui = ui)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetCustomFieldsCommand(
        @JvmField val ui: MortgageEstatePropertyUi,
    ) : ViewCommand<PropertyEstateView>(
        "setCustomFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.setCustomFields(ui = ui)
        }
    }

    /**
     * The showError flag is stored in the command, so the last value wins on replay; for example,
     * clearAddressError(true) followed by clearAddressError(false) leaves only false queued.
     */
    override fun clearAddressError(showError: Boolean) {
        val command = ClearAddressErrorCommand(
            showError = showError,
        )
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearAddressError(showError = showError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearAddressErrorCommand(
        @JvmField val showError: Boolean,
    ) : ViewCommand<PropertyEstateView>(
        "clearAddressError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearAddressError(showError = showError)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        // Queued even without a view, then delivered once to the next view that attaches.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * There is no argument to keep, so the command has no fields.
     */
    inner class HideKeyboardCommand : ViewCommand<PropertyEstateView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.hideKeyboard()
        }
    }

    override fun clearFocus() {
        val command = ClearFocusCommand()
        // This is one-shot like hideKeyboard. Calling both in a row queues two separate commands,
        // which are applied in call order.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearFocus()
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearFocusCommand : ViewCommand<PropertyEstateView>(
        "clearFocus",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearFocus()
        }
    }

    override fun clearMarketValueError(showError: Boolean) {
        val command = ClearMarketValueErrorCommand(
            showError = showError,
        )
        // Each error command has its own class, and AddToEndSingle replaces by command kind, so
        // this one never removes the address or area error state.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearMarketValueError(showError = showError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearMarketValueErrorCommand(
        @JvmField val showError: Boolean,
    ) : ViewCommand<PropertyEstateView>(
        "clearMarketValueError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearMarketValueError(showError = showError)
        }
    }

    override fun clearAcquisitionYearError(showError: Boolean) {
        val command = ClearAcquisitionYearErrorCommand(
            showError = showError,
        )
        // Same storage rule as the other error toggles: only the latest showError for acquisition
        // year is replayed.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearAcquisitionYearError(showError = showError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearAcquisitionYearErrorCommand(
        @JvmField val showError: Boolean,
    ) : ViewCommand<PropertyEstateView>(
        "clearAcquisitionYearError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearAcquisitionYearError(showError = showError)
        }
    }

    override fun clearRoominessError(showError: Boolean) {
        val command = ClearRoominessErrorCommand(
            showError = showError,
        )
        // Same pattern, applied to the rooms-count error.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearRoominessError(showError = showError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearRoominessErrorCommand(
        @JvmField val showError: Boolean,
    ) : ViewCommand<PropertyEstateView>(
        "clearRoominessError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearRoominessError(showError = showError)
        }
    }

    override fun clearAreaError(showError: Boolean) {
        val command = ClearAreaErrorCommand(
            showError = showError,
        )
        // Same pattern, applied to the area error, which is the last command this state handles.
        mViewCommands.beforeApply(command)

        if (mViews?.isNullOrEmpty() != false) return

        for (view in mViews) {
            view.clearAreaError(showError = showError)
        }
        mViewCommands.afterApply(command)
    }

    inner class ClearAreaErrorCommand(
        @JvmField val showError: Boolean,
    ) : ViewCommand<PropertyEstateView>(
        "clearAreaError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PropertyEstateView) {
            view.clearAreaError(showError = showError)
        }
    }
}
