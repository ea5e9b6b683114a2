/*
 * Implements AuthorizationView as a Moxy view state that sits between the presenter and any
 * attached views. Each override wraps its arguments in a matching inner ViewCommand and passes it
 * to mViewCommands.beforeApply, so the command's strategy can record it. It then forwards the call
 * to every attached view and calls afterApply. With no view attached, the method returns right
 * after beforeApply, and the command waits in mViewCommands until MvpViewState replays the stored
 * state on the next attach. Each inner command carries a tag and a strategy class, and its apply
 * repeats the same view method with the saved arguments.
 */
package com.veltario.client.features.authorization

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.uikit.alert.AlertUi

// Moxy finds the view state by the "$$State" class name
class `AuthorizationView$$State` : MvpViewState<AuthorizationView>(), AuthorizationView {
    /**
     * Every override below follows this order. beforeApply must run before the early return;
     * otherwise a call made while no view is attached would be lost instead of replayed later.
     */
    override fun forwardToSignInEnterPassword(phone: String) {
        val command = ForwardToSignInEnterPasswordCommand(phone)
        mViewCommands.beforeApply(command)
        // mViews may be null or empty before the first attach or after a detach. Returning here
        // skips afterApply, so a one-execution command stays queued for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.forwardToSignInEnterPassword(phone)
        }
        // afterApply runs only once every attached view has received the call. For
        // OneExecutionStateStrategy, this is the step that removes the command from the stored
        // state.
        mViewCommands.afterApply(command)
    }

    /**
     * The command is built under the tag "AUTH" rather than the method name, the same tag used by
     * the other screen-change commands.
     */
    override fun forwardToSignUpEnterPassword(phone: String) {
        val command = ForwardToSignUpEnterPasswordCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.forwardToSignUpEnterPassword(phone)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Although it takes no arguments, a new command is still built each time, so the call is
     * recorded under the "AUTH" tag like the forward commands.
     */
    override fun backToSignInEnterPhone() {
        val command = BackToSignInEnterPhoneCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.backToSignInEnterPhone()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The links object is kept in the command by reference and handed as-is to any view that
     * attaches later.
     */
    override fun showUserTerms(links: RulesLinksUi) {
        val command = ShowUserTermsCommand(links)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showUserTerms(links)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showKeyboard and hideKeyboardOnValidPassword have separate command classes, so a later hide
     * does not remove an earlier show from the stored state, and both replay on attach in stored
     * order.
     */
    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: show, then hide, then show again leaves the stored order hide, show. The repeated
     * show removes its old entry and appends itself at the end.
     */
    override fun hideKeyboardOnValidPassword() {
        val command = HideKeyboardOnValidPasswordCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideKeyboardOnValidPassword()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each error method keeps only its latest message for replay. For example, showPhoneError("a")
     * followed by showPhoneError("b") leaves one stored command holding "b".
     */
    override fun showPhoneError(errorMessage: String) {
        val command = ShowPhoneErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPhoneError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stored under AddToEndSingleStrategy, so the last sign-in password error reappears on a
     * re-attached view; compare showSignInPasswordOtherError below.
     */
    override fun showSignInPasswordError(errorMessage: String) {
        val command = ShowSignInPasswordErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSignInPasswordError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The sign-up error has its own command class, so it is stored apart from the sign-in error
     * and both can be replayed.
     */
    override fun showSignUpPasswordError(errorMessage: String) {
        val command = ShowSignUpPasswordErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSignUpPasswordError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each button has its own command class, so the stored state holds at most one flag per
     * button: the last value set.
     */
    override fun setContinueSignInEnabled(enabled: Boolean) {
        val command = SetContinueSignInEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setContinueSignInEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If setSignInEnabled(false) is called while detached and setSignInEnabled(true) follows, only
     * true is applied on attach.
     */
    override fun setSignInEnabled(enabled: Boolean) {
        val command = SetSignInEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSignInEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same pattern as the other button setters; only the newest flag for the sign-up button
     * survives.
     */
    override fun setSignUpEnabled(enabled: Boolean) {
        val command = SetSignUpEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSignUpEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Built under the "AUTH" tag like the other forward commands, so it is recorded in the same
     * tagged group rather than under its own name.
     */
    override fun forwardToPhoneVerification(phone: String) {
        val command = ForwardToPhoneVerificationCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.forwardToPhoneVerification(phone)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The saved phone stays in the stored state, so every re-attached view is refilled with the
     * last number passed here.
     */
    override fun showSavedPhoneNumber(phone: String) {
        val command = ShowSavedPhoneNumberCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSavedPhoneNumber(phone)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * If this is called repeatedly, AddToEndSingleStrategy keeps one stored command with the
     * newest values. For example, 60, 59, 58 leaves only 58 to replay.
     */
    override fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter) {
        val command = SetCodeTimeoutSecondsCommand(seconds, timeFormatter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCodeTimeoutSeconds(seconds, timeFormatter)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest code error message is kept for replay.
     */
    override fun showCodeError(errorMessage: String) {
        val command = ShowCodeErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCodeError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last resend flag is kept, so a re-attached view shows the button in the state it
     * was last set to.
     */
    override fun setResendCodeEnabled(enabled: Boolean) {
        val command = SetResendCodeEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setResendCodeEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last flag for the update-password button is stored.
     */
    override fun setUpdatePasswordEnabled(enabled: Boolean) {
        val command = SetUpdatePasswordEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUpdatePasswordEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Also uses the "AUTH" tag, so restore-password navigation is recorded in the same tagged
     * group as the sign-in and sign-up forwards.
     */
    override fun forwardToRestorePassword(phone: String) {
        val command = ForwardToRestorePasswordCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.forwardToRestorePassword(phone)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The restore-password error has its own command class, so it is replayed independently of the
     * other error messages.
     */
    override fun showRestorePasswordError(errorMessage: String) {
        val command = ShowRestorePasswordErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showRestorePasswordError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The message is stored, and a re-attached view shows the last alert again.
     */
    override fun showAlert(message: String) {
        val command = ShowAlertCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlert(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The code string stays in the stored state and is re-applied to each newly attached view,
     * unlike the one-execution setSavedPassword.
     */
    override fun setCodeFromSms(code: String) {
        val command = SetCodeFromSmsCommand(code)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCodeFromSms(code)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * enableCodeInput and disableCodeInput use different command classes, so both can sit in the
     * stored state. Replay applies them in stored order, and a repeated call moves its command to
     * the end.
     */
    override fun enableCodeInput() {
        val command = EnableCodeInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.enableCodeInput()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because the enable command is not removed here, the final input state after replay depends
     * on which of the two was called last.
     */
    override fun disableCodeInput() {
        val command = DisableCodeInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.disableCodeInput()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stays stored under AddToEndSingleStrategy, so each re-attached view is asked again to try to
     * catch the SMS.
     */
    override fun tryToCatchSMS() {
        val command = TryToCatchSMSCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.tryToCatchSMS()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The one-execution command holds the password until afterApply runs. While no view is
     * attached, it waits and is delivered once to the next view that attaches.
     */
    override fun setSavedPassword(password: String) {
        val command = SetSavedPasswordCommand(password)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSavedPassword(password)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * enablePhoneFocusable and requestFocusForPhoneNumber are separate commands; both replay on
     * attach, in the order they were last called.
     */
    override fun enablePhoneFocusable() {
        val command = EnablePhoneFocusableCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.enablePhoneFocusable()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The focus request stays stored, so each re-attached view gets focus on the phone field
     * again.
     */
    override fun requestFocusForPhoneNumber() {
        val command = RequestFocusForPhoneNumberCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.requestFocusForPhoneNumber()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: this message reaches a view once and, unlike showSignInPasswordError, is not
     * shown again after re-attach.
     */
    override fun showSignInPasswordOtherError(errorMessage: String) {
        val command = ShowSignInPasswordOtherErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSignInPasswordOtherError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * All three arguments go into one command, and AddToEndSingleStrategy matches stored commands
     * by class. A call for one AuthPasswordField therefore replaces the stored call made for any
     * other field.
     */
    override fun showIconPassword(
        showIconPassword: Boolean,
        passwordLength: Int,
        passwordField: AuthPasswordField
    ) {
        val command = ShowIconPasswordCommand(showIconPassword, passwordLength, passwordField)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showIconPassword(showIconPassword, passwordLength, passwordField)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * As with showIconPassword, style calls for different password fields share one command class,
     * so only the last call is kept for replay.
     */
    override fun setPasswordStyle(showPassword: Boolean, passwordField: AuthPasswordField) {
        val command = SetPasswordStyleCommand(showPassword, passwordField)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPasswordStyle(showPassword, passwordField)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The alert contents and the keyboard flag are stored together, so a replayed alert applies
     * the same keyboard choice.
     */
    override fun fillAlert(ui: AlertUi, hideKeyboard: Boolean) {
        val command = FillAlertCommand(ui, hideKeyboard)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(ui, hideKeyboard)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command is recorded before the early return. If no view is attached, the uri opens once
     * on the next attach and the command is then removed.
     */
    override fun openSber(uri: Uri) {
        val command = OpenSberCommand(uri)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.openSber(uri)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand here must match the interface annotation,
     * because mViewCommands records each command using the command's own strategy type.
     */
    inner class OpenSberCommand(
        val uri: Uri
    ) : ViewCommand<AuthorizationView>(
        "openSber",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is what replay calls on an attaching view; it repeats the view method with the
         * saved uri.
         */
        override fun apply(view: AuthorizationView) {
            view.openSber(uri)
        }
    }

    /**
     * Holds both fillAlert arguments so a replay can apply them unchanged.
     */
    inner class FillAlertCommand(
        val ui: AlertUi,
        val hideKeyboard: Boolean
    ) : ViewCommand<AuthorizationView>(
        "fillAlert",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.fillAlert(ui, hideKeyboard)
        }
    }

    /**
     * Holds the visibility flag and the target field; the fields are kept for replay.
     */
    inner class SetPasswordStyleCommand(
        val showPassword: Boolean,
        val passwordField: AuthPasswordField
    ) : ViewCommand<AuthorizationView>(
        "setPasswordStyle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setPasswordStyle(showPassword, passwordField)
        }
    }

    /**
     * Holds the icon flag, the password length and the field, all passed back together on replay.
     */
    inner class ShowIconPasswordCommand(
        val showIconPassword: Boolean, val passwordLength: Int,
        val passwordField: AuthPasswordField
    ) : ViewCommand<AuthorizationView>(
        "showIconPassword",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showIconPassword(showIconPassword, passwordLength, passwordField)
        }
    }

    /**
     * Registered with OneExecutionStateStrategy, matching its interface annotation, so afterApply
     * removes it after delivery.
     */
    inner class ShowSignInPasswordOtherErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showSignInPasswordOtherError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showSignInPasswordOtherError(errorMessage)
        }
    }

    /**
     * Has no fields, so replay only repeats the focus request.
     */
    inner class RequestFocusForPhoneNumberCommand : ViewCommand<AuthorizationView>(
        "requestFocusForPhoneNumber",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.requestFocusForPhoneNumber()
        }
    }

    /**
     * Has no fields; its class alone identifies it in the stored state.
     */
    inner class EnablePhoneFocusableCommand : ViewCommand<AuthorizationView>(
        "enablePhoneFocusable",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.enablePhoneFocusable()
        }
    }

    /**
     * The password lives in this field only until the command is removed after delivery.
     */
    inner class SetSavedPasswordCommand(
        val password: String
    ) : ViewCommand<AuthorizationView>(
        "setSavedPassword",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setSavedPassword(password)
        }
    }

    /**
     * Has no fields and is stored under AddToEndSingleStrategy, so it stays in the replayed state.
     */
    inner class TryToCatchSMSCommand : ViewCommand<AuthorizationView>(
        "tryToCatchSMS",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.tryToCatchSMS()
        }
    }

    /**
     * Has a separate class from EnableCodeInputCommand, which keeps the two commands distinct in
     * the stored state.
     */
    inner class DisableCodeInputCommand : ViewCommand<AuthorizationView>(
        "disableCodeInput",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.disableCodeInput()
        }
    }

    /**
     * Replayed in its stored position relative to DisableCodeInputCommand.
     */
    inner class EnableCodeInputCommand : ViewCommand<AuthorizationView>(
        "enableCodeInput",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.enableCodeInput()
        }
    }

    /**
     * Holds the code that a replay writes back into the code field.
     */
    inner class SetCodeFromSmsCommand(
        val code: String
    ) : ViewCommand<AuthorizationView>(
        "setCodeFromSms",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setCodeFromSms(code)
        }
    }

    /**
     * Holds the alert text for replay.
     */
    inner class ShowAlertCommand(
        val message: String
    ) : ViewCommand<AuthorizationView>(
        "showAlert",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showAlert(message)
        }
    }

    /**
     * Holds the restore-password error text for replay.
     */
    inner class ShowRestorePasswordErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showRestorePasswordError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showRestorePasswordError(errorMessage)
        }
    }

    /**
     * Uses the tag "AUTH" instead of its method name, matching the interface annotation for
     * forwardToRestorePassword.
     */
    inner class ForwardToRestorePasswordCommand(
        val phone: String
    ) : ViewCommand<AuthorizationView>(
        "AUTH",
        AddToEndSingleStrategyByTag::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.forwardToRestorePassword(phone)
        }
    }

    /**
     * Holds the update-password flag; only the latest instance stays stored.
     */
    inner class SetUpdatePasswordEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<AuthorizationView>(
        "setUpdatePasswordEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setUpdatePasswordEnabled(enabled)
        }
    }

    /**
     * Holds the resend flag; only the latest instance stays stored.
     */
    inner class SetResendCodeEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<AuthorizationView>(
        "setResendCodeEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setResendCodeEnabled(enabled)
        }
    }

    /**
     * Holds the code error message for replay.
     */
    inner class ShowCodeErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showCodeError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showCodeError(errorMessage)
        }
    }

    /**
     * Holds both the seconds value and the formatter, so replay passes the formatter back as
     * received.
     */
    inner class SetCodeTimeoutSecondsCommand(
        val seconds: Long,
        val timeFormatter: TimeFormatter
    ) : ViewCommand<AuthorizationView>(
        "setCodeTimeoutSeconds",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setCodeTimeoutSeconds(seconds, timeFormatter)
        }
    }

    /**
     * Holds the phone number that replay writes back to the view.
     */
    inner class ShowSavedPhoneNumberCommand(
        val phone: String
    ) : ViewCommand<AuthorizationView>(
        "showSavedPhoneNumber",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showSavedPhoneNumber(phone)
        }
    }

    /**
     * Tagged "AUTH" with the tag-based strategy, like the other navigation commands.
     */
    inner class ForwardToPhoneVerificationCommand(
        val phone: String
    ) : ViewCommand<AuthorizationView>(
        "AUTH",
        AddToEndSingleStrategyByTag::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.forwardToPhoneVerification(phone)
        }
    }

    /**
     * Holds the sign-up button flag.
     */
    inner class SetSignUpEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<AuthorizationView>(
        "setSignUpEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setSignUpEnabled(enabled)
        }
    }

    /**
     * Holds the sign-in button flag.
     */
    inner class SetSignInEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<AuthorizationView>(
        "setSignInEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setSignInEnabled(enabled)
        }
    }

    /**
     * Holds the continue button flag.
     */
    inner class SetContinueSignInEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<AuthorizationView>(
        "setContinueSignInEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.setContinueSignInEnabled(enabled)
        }
    }

    /**
     * Holds the sign-up password error message.
     */
    inner class ShowSignUpPasswordErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showSignUpPasswordError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showSignUpPasswordError(errorMessage)
        }
    }

    /**
     * Holds the sign-in password error message; unlike the "other" error, it is stored for replay.
     */
    inner class ShowSignInPasswordErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showSignInPasswordError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showSignInPasswordError(errorMessage)
        }
    }

    /**
     * Holds the phone error message for replay.
     */
    inner class ShowPhoneErrorCommand(
        val errorMessage: String
    ) : ViewCommand<AuthorizationView>(
        "showPhoneError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showPhoneError(errorMessage)
        }
    }

    /**
     * Has no fields, and its class is separate from ShowKeyboardCommand.
     */
    inner class HideKeyboardOnValidPasswordCommand : ViewCommand<AuthorizationView>(
        "hideKeyboardOnValidPassword",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.hideKeyboardOnValidPassword()
        }
    }

    /**
     * Has no fields; replay only shows the keyboard again.
     */
    inner class ShowKeyboardCommand : ViewCommand<AuthorizationView>(
        "showKeyboard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showKeyboard()
        }
    }

    /**
     * Holds the links object that replay hands back to the view.
     */
    inner class ShowUserTermsCommand(
        val links: RulesLinksUi
    ) : ViewCommand<AuthorizationView>(
        "showUserTerms",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.showUserTerms(links)
        }
    }

    /**
     * Tagged "AUTH" like the forward commands, although it carries no phone.
     */
    inner class BackToSignInEnterPhoneCommand : ViewCommand<AuthorizationView>(
        "AUTH",
        AddToEndSingleStrategyByTag::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.backToSignInEnterPhone()
        }
    }

    /**
     * Tagged "AUTH" and holds the phone for the sign-up password screen.
     */
    inner class ForwardToSignUpEnterPasswordCommand(
        val phone: String
    ) : ViewCommand<AuthorizationView>(
        "AUTH",
        AddToEndSingleStrategyByTag::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.forwardToSignUpEnterPassword(phone)
        }
    }

    /**
     * Tagged "AUTH" and holds the phone; apply repeats the sign-in password navigation on replay.
     */
    inner class ForwardToSignInEnterPasswordCommand(
        val phone: String
    ) : ViewCommand<AuthorizationView>(
        "AUTH",
        AddToEndSingleStrategyByTag::class.java
    ) {
        override fun apply(view: AuthorizationView) {
            view.forwardToSignInEnterPassword(phone)
        }
    }
}
