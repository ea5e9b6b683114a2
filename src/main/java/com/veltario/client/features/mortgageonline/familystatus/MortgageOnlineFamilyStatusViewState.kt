/*
 * Stands between the presenter and any attached family-status views, recording each call as a
 * command before passing it on. Every override builds a command, hands it to
 * mViewCommands.beforeApply, forwards the call to each attached view, and then calls afterApply.
 * The inner command classes carry the arguments and replay the call through apply. The resulting
 * queue is what a newly attached view receives, so the strategy named in each command decides
 * which calls survive.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter can call it whether or not a real view is
 * attached; mViews and mViewCommands come from MvpViewState.
 */
class `MortgageOnlineFamilyStatusView$$State` : MvpViewState<MortgageOnlineFamilyStatusView>(), MortgageOnlineFamilyStatusView {

    override fun clearFocus() {
        val command = ClearFocusCommand()
        // Queuing happens before the attachment check, so the command is recorded even when no
        // view is present.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, which leaves a
        // one-execution command queued for a view that attaches later.
        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.clearFocus()
        }

        // afterApply lets the strategy drop the command once it has been delivered: one-execution
        // commands leave the queue here, while add-to-end-single ones stay so they can be
        // replayed.
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * For example, two calls with different FamilyStatusUi values leave only the second in the
     * queue, because add-to-end-single removes the earlier command of the same kind.
     */
    override fun updateVisible(ui: FamilyStatusUi) {
        val command = UpdateVisibleCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.updateVisible(ui)
        }

        mViewCommands.afterApply(command)
    }

    override fun updateDescription(ui: FamilyStatusUi) {
        val command = UpdateDescriptionCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.updateDescription(ui)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setCommonFields uses one-execution rather than add-to-end-single, so the fields are filled
     * once, and a view that re-attaches after delivery does not get them again.
     */
    override fun setCommonFields(ui: FamilyStatusUi) {
        val command = SetCommonFieldsCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.setCommonFields(ui)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The four error methods each keep only their own latest showError value, independent of one
     * another, so a recreated view shows the current error state of every field.
     */
    override fun clearSurnameError(showError: Boolean) {
        val command = ClearSurnameErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.clearSurnameError(showError)
        }

        mViewCommands.afterApply(command)
    }

    override fun clearNameError(showError: Boolean) {
        val command = ClearNameErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.clearNameError(showError)
        }

        mViewCommands.afterApply(command)
    }

    override fun clearAmountChildrenError(showError: Boolean) {
        val command = ClearAmountChildrenErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.clearAmountChildrenError(showError)
        }

        mViewCommands.afterApply(command)
    }

    override fun clearMinorChildrenError(showError: Boolean) {
        val command = ClearMinorChildrenErrorCommand(showError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.clearMinorChildrenError(showError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Visibility of the minor-child input is kept for replay, while the value pushed by
     * setNewMinorChildValue below is delivered once. A recreated view therefore shows or hides the
     * field but does not have the value set again.
     */
    override fun changeMinorChildVisibility(visible: Boolean) {
        val command = ChangeMinorChildVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.changeMinorChildVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setNewMinorChildValue(value: Int) {
        val command = SetNewMinorChildValueCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.size == 0) {
            return
        }

        for (view in mViews) {
            view.setNewMinorChildValue(value)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The strategy class passed here, not the annotation on the interface, is what the queue uses
     * for this command; apply simply repeats the call on the given view.
     */
    inner class ClearFocusCommand : ViewCommand<MortgageOnlineFamilyStatusView>("clearFocus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.clearFocus()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<MortgageOnlineFamilyStatusView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.hideKeyboard()
        }
    }

    /**
     * Stores the FamilyStatusUi reference so apply can hand the same object to a view that
     * attaches later.
     */
    inner class UpdateVisibleCommand(val ui: FamilyStatusUi) : ViewCommand<MortgageOnlineFamilyStatusView>("updateVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.updateVisible(ui)
        }
    }

    inner class UpdateDescriptionCommand(val ui: FamilyStatusUi) : ViewCommand<MortgageOnlineFamilyStatusView>("updateDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.updateDescription(ui)
        }
    }

    inner class SetCommonFieldsCommand(val ui: FamilyStatusUi) : ViewCommand<MortgageOnlineFamilyStatusView>("setCommonFields", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.setCommonFields(ui)
        }
    }

    inner class ClearSurnameErrorCommand(val showError: Boolean) : ViewCommand<MortgageOnlineFamilyStatusView>("clearSurnameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.clearSurnameError(showError)
        }
    }

    inner class ClearNameErrorCommand(val showError: Boolean) : ViewCommand<MortgageOnlineFamilyStatusView>("clearNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.clearNameError(showError)
        }
    }

    inner class ClearAmountChildrenErrorCommand(val showError: Boolean) : ViewCommand<MortgageOnlineFamilyStatusView>("clearAmountChildrenError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.clearAmountChildrenError(showError)
        }
    }

    inner class ClearMinorChildrenErrorCommand(val showError: Boolean) : ViewCommand<MortgageOnlineFamilyStatusView>("clearMinorChildrenError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.clearMinorChildrenError(showError)
        }
    }

    inner class ChangeMinorChildVisibilityCommand(val visible: Boolean) : ViewCommand<MortgageOnlineFamilyStatusView>("changeMinorChildVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.changeMinorChildVisibility(visible)
        }
    }

    /**
     * The Int value is kept only until delivery, since this command's strategy removes it in
     * afterApply.
     */
    inner class SetNewMinorChildValueCommand(val value: Int) : ViewCommand<MortgageOnlineFamilyStatusView>("setNewMinorChildValue", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MortgageOnlineFamilyStatusView) {
            view.setNewMinorChildValue(value)
        }
    }
}
