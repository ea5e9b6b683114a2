/*
 * Sits between the presenter and any attached PhoneEditView. Each method wraps its call in a
 * command, lets that command's strategy update the queue in mViewCommands, forwards the call to
 * every attached view, and then calls afterApply. When no view is attached, the call is not
 * forwarded and afterApply is skipped, so the queue alone decides what a view receives when it
 * attaches. The inner classes carry each call's arguments and its strategy.
 */
package com.veltario.client.features.profile.phoneedit

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.uikit.alert.AlertUi

class `PhoneEditView$$State` : MvpViewState<PhoneEditView>(), PhoneEditView {

    /**
     * One-shot strategy: the invalid-phone error reaches the attached view, or the next view to
     * attach, and afterApply then removes it, so a later reattach does not show it again.
     */
    override fun showErrorInvalidPhone() {
        val command = ShowErrorInvalidPhoneCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            // Returning here skips afterApply and leaves the command queued, which is what allows
            // the next attach to replay it.
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.showErrorInvalidPhone()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingle: this replaces any earlier queued command of the same class and stays in the
     * queue, so a reattached view shows the error again.
     */
    override fun showNumberAlreadyInUseError() {
        val command = ShowNumberAlreadyInUseErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.showNumberAlreadyInUseError()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showErrorMatchesPhones() {
        val command = ShowErrorMatchesPhonesCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.showErrorMatchesPhones()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest value survives in the queue; for example, calls with true and then false
     * leave a single command that replays false.
     */
    override fun setContinueSignInEnabled(isEnabled: Boolean) {
        val command = SetContinueSignInEnabledCommand(isEnabled)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.setContinueSignInEnabled(isEnabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This does not remove queued error commands; the queue only keeps them in order. For example,
     * in-use error then clear replays as show then clear, but a later in-use error moves to the
     * end and replays last.
     */
    override fun clearPhoneError() {
        val command = ClearPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.clearPhoneError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued once from the presenter's init and replayed to each view that attaches, so every new
     * view instance receives the formatter.
     */
    override fun setPhoneTextChanger(phoneNumberFormatter: PhoneNumberFormatter) {
        val command = SetPhoneTextChangerCommand(phoneNumberFormatter)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.setPhoneTextChanger(phoneNumberFormatter)
            }
            mViewCommands.afterApply(command)
        }
    }
    /**
     * Only the latest alert is kept, so fillAlert(AlertUi.Empty) replaces a queued network or
     * service alert.
     */
    override fun fillAlert(alertUi: AlertUi) {
        val command = FillAlertCommand(alertUi)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.fillAlert(alertUi)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Like the invalid-phone error, the country-code error is delivered once and is not replayed.
     */
    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) return@let
            for (view in mViews) {
                view.showPhoneError()
            }
            mViewCommands.afterApply(command)
        }
    }
    
    /**
     * Each command records its method name and strategy; apply repeats the call on a view during
     * replay.
     */
    inner class ShowErrorInvalidPhoneCommand : ViewCommand<PhoneEditView>(
            "showErrorInvalidPhone", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.showErrorInvalidPhone()
        }
    }
    inner class ShowNumberAlreadyInUseErrorCommand : ViewCommand<PhoneEditView>(
            "showNumberAlreadyInUseError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.showNumberAlreadyInUseError()
        }
    }

    inner class ShowErrorMatchesPhonesCommand : ViewCommand<PhoneEditView>(
            "showErrorMatchesPhones", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.showErrorMatchesPhones()
        }
    }

    /**
     * Stores the argument so that replay repeats the exact call.
     */
    inner class SetContinueSignInEnabledCommand internal constructor(
            val isEnabled: Boolean) : ViewCommand<PhoneEditView>(
            "setContinueSignInEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.setContinueSignInEnabled(isEnabled)
        }
    }

    inner class ClearPhoneErrorCommand : ViewCommand<PhoneEditView>(
            "clearPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.clearPhoneError()
        }
    }

    inner class SetPhoneTextChangerCommand internal constructor(
            val phoneNumberFormatter: PhoneNumberFormatter) : ViewCommand<PhoneEditView>(
            "setPhoneTextChanger", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.setPhoneTextChanger(phoneNumberFormatter)
        }
    }

    /**
     * Keeps the alert object itself and passes it to the view again on replay.
     */
    inner class FillAlertCommand internal constructor(
        val ui: AlertUi) : ViewCommand<PhoneEditView>(
        "fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.fillAlert(ui)
        }
    }

    inner class ShowPhoneErrorCommand : ViewCommand<PhoneEditView>(
        "showPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PhoneEditView) {
            mvpView.showPhoneError()
        }
    }
}
