/*
 * Declares the screen commands for sign-in, sign-up, phone code checks and password restore, each
 * tied to a Moxy state strategy. A presenter calls these methods through AuthorizationView$$State,
 * which records each call as a command and replays stored commands on a newly attached view.
 * Methods under AddToEndSingleStrategy keep only their latest call, so they work as current screen
 * state. Methods under OneExecutionStateStrategy reach a view once and are then dropped. The
 * screen-change methods use AddToEndSingleStrategyByTag with the shared tag "AUTH".
 */
package com.veltario.client.features.authorization

import android.net.Uri
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.uikit.alert.AlertUi

/**
 * Every method returns nothing and goes through the view state, so an implementation may receive
 * the same call again, with the same arguments, when a view is re-attached and stored commands are
 * replayed.
 */
interface AuthorizationView : MvpView {
    //переходы между экранами

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "AUTH")
    fun forwardToSignInEnterPassword(phone: String)

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "AUTH")
    fun forwardToSignUpEnterPassword(phone: String)

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "AUTH")
    fun backToSignInEnterPhone()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showUserTerms(links: RulesLinksUi)

    //общие

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showKeyboard()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideKeyboardOnValidPassword()

    //ошибки ввода

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPhoneError(errorMessage: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSignInPasswordError(errorMessage: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSignUpPasswordError(errorMessage: String)

    //состояние кнопок

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setContinueSignInEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setSignInEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setSignUpEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "AUTH")
    fun forwardToPhoneVerification(phone: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSavedPhoneNumber(phone: String)

    /**
     * The formatter is stored in the command together with the seconds, so a replayed timeout is
     * rendered with that same formatter instance.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showCodeError(errorMessage: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setResendCodeEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setUpdatePasswordEnabled(enabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "AUTH")
    fun forwardToRestorePassword(phone: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showRestorePasswordError(errorMessage: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAlert(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setCodeFromSms(code: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun enableCodeInput()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun disableCodeInput()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun tryToCatchSMS()

    /**
     * Under the one-execution strategy the password reaches a view once and is then dropped from
     * the stored state, so a re-created view does not get it again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setSavedPassword(password: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun enablePhoneFocusable()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun requestFocusForPhoneNumber()

    /**
     * Unlike showSignInPasswordError, this message is shown once and is not replayed after the
     * view is re-attached.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSignInPasswordOtherError(errorMessage: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showIconPassword(showIconPassword: Boolean, passwordLength: Int, passwordField: AuthPasswordField)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setPasswordStyle(showPassword: Boolean, passwordField: AuthPasswordField)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi, hideKeyboard: Boolean)

    /**
     * Opening the uri happens once and is not repeated when the view is re-created.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSber(uri: Uri)
}
