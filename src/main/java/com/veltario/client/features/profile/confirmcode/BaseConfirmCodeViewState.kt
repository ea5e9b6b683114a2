/*
 * Stands between the presenter and the attached BaseConfirmCodeView instances. Each call is
 * recorded as a command before it is forwarded, so a view that attaches later, or again, gets the
 * screen state replayed. Every method follows the same steps: build a command that holds the
 * arguments, hand it to mViewCommands.beforeApply, then call the same method on each attached view
 * and report afterApply. With AddToEndSingleStrategy, beforeApply drops any earlier command of the
 * same class and appends the new one. The queue therefore holds at most one command of each kind,
 * ordered by when it was last issued.
 */
package com.veltario.client.features.profile.confirmcode

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.stuffs.format.TimeFormatter
import com.veltario.uikit.alert.AlertUi

class `BaseConfirmCodeView$$State` : MvpViewState<BaseConfirmCodeView>(),
    BaseConfirmCodeView {

    override fun fillAlert(ui: AlertUi, hideKeyboard: Boolean) {
        val command = FillAlertCommand(ui, hideKeyboard)
        // If no view is attached, the loop is skipped but the command stays queued, so a
        // hidden-keyboard alert is still shown and replayed when a view attaches.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.fillAlert(ui, hideKeyboard)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter) {
        // Example: while detached, calls with 60 and then 59 leave only the 59 command, so a
        // reattached view shows the latest countdown, not both.
        val command = SetCodeTimeoutSecondsCommand(seconds, timeFormatter)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setCodeTimeoutSeconds(seconds, timeFormatter)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setResendCodeEnabled(enabled: Boolean) {
        val command = SetResendCodeEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setResendCodeEnabled(enabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showCodeError(errorMessage: String) {
        // showCodeError and clearCodeError are separate command classes, so both can stay queued.
        // Replay follows the order they were last called, so show then clear ends with no error.
        val command = ShowCodeErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showCodeError(errorMessage)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun enableCodeInput() {
        // Enable and disable are also separate classes. Disable then enable replays disable first
        // and enable last, leaving the field usable and its text reset.
        val command = EnableCodeInputCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.enableCodeInput()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun disableCodeInput() {
        val command = DisableCodeInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.disableCodeInput()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun clearCodeError() {
        val command = ClearCodeErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.clearCodeError()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun tryToCatchSMS() {
        // Replaying this on reattach starts SMS capture again on the new view.
        val command = TryToCatchSMSCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.tryToCatchSMS()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command keeps its arguments and a tag named after its method, so apply can repeat the
     * exact call on any view during replay.
     */
    inner class TryToCatchSMSCommand : ViewCommand<BaseConfirmCodeView>(
        "tryToCatchSMS", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.tryToCatchSMS()
        }
    }

    inner class FillAlertCommand(
        val ui: AlertUi,
        val hideKeyboard: Boolean
    ) : ViewCommand<BaseConfirmCodeView>(
        "fillAlert", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.fillAlert(ui, hideKeyboard)
        }
    }

    inner class SetCodeTimeoutSecondsCommand(
        val seconds: Long,
        val timeFormatter: TimeFormatter
    ) : ViewCommand<BaseConfirmCodeView>(
        "setCodeTimeoutSeconds", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.setCodeTimeoutSeconds(seconds, timeFormatter)
        }
    }

    inner class SetResendCodeEnabledCommand(val enabled: Boolean) : ViewCommand<BaseConfirmCodeView>(
        "setResendCodeEnabled", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.setResendCodeEnabled(enabled)
        }
    }

    inner class ShowCodeErrorCommand(
        val errorMessage: String
    ) : ViewCommand<BaseConfirmCodeView>(
        "showCodeError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.showCodeError(errorMessage)
        }
    }

    inner class EnableCodeInputCommand : ViewCommand<BaseConfirmCodeView>(
        "enableCodeInput", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.enableCodeInput()
        }
    }

    inner class DisableCodeInputCommand : ViewCommand<BaseConfirmCodeView>(
        "disableCodeInput", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.disableCodeInput()
        }
    }

    inner class ClearCodeErrorCommand : ViewCommand<BaseConfirmCodeView>(
        "clearCodeError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BaseConfirmCodeView) {
            mvpView.clearCodeError()
        }
    }
}
