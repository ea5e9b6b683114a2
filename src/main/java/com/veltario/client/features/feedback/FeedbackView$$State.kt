/*
 * Records every FeedbackView call as a Moxy view command and forwards it to each attached view, so
 * a view that attaches later has the saved commands replayed. Each public method builds its
 * command, passes it to mViewCommands.beforeApply, calls the same method on each view in mViews,
 * then calls afterApply. The inner command classes carry the call's arguments and a strategy.
 * ClearInputsCommand is kept only until it has run once, while each of the others keeps just its
 * latest call.
 */
package com.veltario.client.features.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {
    override fun changeButtonVisibility(visibility: Boolean) {
        val command: ViewCommand<FeedbackView> = ChangeButtonVisibilityCommand(
            visibility
        )
        // Queues the command under its strategy before delivery. This runs even when no view is
        // attached, so the command can be replayed once a view attaches.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply, so the command stays
        // queued. For clearInputs this means it runs once on the next attach instead of being
        // dropped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeButtonVisibility(visibility)
        }
        // afterApply lets the strategy drop commands that views have already received.
        // ClearInputsCommand is removed here, while the keep-latest commands stay for replay.
        mViewCommands.afterApply(command)
    }

    override fun showErrorCaption() {
        val command: ViewCommand<FeedbackView> = ShowErrorCaptionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorCaption()
        }
        mViewCommands.afterApply(command)
    }

    override fun dismissKeyboard() {
        val command: ViewCommand<FeedbackView> = DismissKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.dismissKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    override fun setData(list: List<RadioCellElement>) {
        val command: ViewCommand<FeedbackView> = SetDataCommand(
            list
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setData(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<FeedbackView> = ShowMessageCommand(
            message
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun setClientPhone(phone: PhoneUi) {
        val command: ViewCommand<FeedbackView> = SetClientPhoneCommand(
            phone
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setClientPhone(phone)
        }
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        val command: ViewCommand<FeedbackView> = FillAlertCommand(
            ui
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(ui)
        }
        mViewCommands.afterApply(command)
    }

    override fun clearInputs() {
        val command: ViewCommand<FeedbackView> = ClearInputsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.clearInputs()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This command is removed from the state after it reaches a view, so restored views do not
     * have their inputs cleared again.
     */
    inner class ClearInputsCommand :
        ViewCommand<FeedbackView>("clearInputs", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.clearInputs()
        }
    }

    /**
     * Each new fillAlert call replaces the previous FillAlertCommand, so a view that attaches gets
     * only the latest alert.
     */
    inner class FillAlertCommand(@JvmField val ui: AlertUi) :
        ViewCommand<FeedbackView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.fillAlert(ui)
        }
    }

    inner class SetClientPhoneCommand(@JvmField val phone: PhoneUi) :
        ViewCommand<FeedbackView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.setClientPhone(phone)
        }
    }

    inner class ShowMessageCommand(@JvmField val message: String) :
        ViewCommand<FeedbackView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showMessage(message)
        }
    }

    inner class SetDataCommand(@JvmField val list: List<RadioCellElement>) :
        ViewCommand<FeedbackView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.setData(list)
        }
    }

    /**
     * This uses the same keep-latest strategy, so a view that reattaches is asked to dismiss the
     * keyboard again.
     */
    inner class DismissKeyboardCommand :
        ViewCommand<FeedbackView>("dismissKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.dismissKeyboard()
        }
    }

    inner class ShowErrorCaptionCommand :
        ViewCommand<FeedbackView>("showErrorCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showErrorCaption()
        }
    }

    /**
     * Only the last visibility is replayed. For example, calling true and then false restores
     * false.
     */
    inner class ChangeButtonVisibilityCommand(@JvmField val visible: Boolean) :
        ViewCommand<FeedbackView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.changeButtonVisibility(visible)
        }
    }
}
