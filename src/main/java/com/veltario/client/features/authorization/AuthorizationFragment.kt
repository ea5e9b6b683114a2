/*
 * Dialog fragment that collects phone, password and SMS code input and reports every user action
 * to AuthorizationPresenter, which answers through the AuthorizationView methods below. Each
 * step's field sits in one child of the authSteps ViewAnimator, and the STEP constants are those
 * children's indexes; showStep switches them and currentField reads the index back to find which
 * field gets the keyboard. Input reaches the presenter only through listeners set in
 * onViewCreated, while the presenter comes from the fragment's scope, which the injector fills
 * with the AuthorizationParams passed to newInstance.
 */
package com.veltario.client.features.authorization

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.format.TimeFormatter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.client.features.smsVerification.SmsVerificationFragment
import com.veltario.client.features.smsVerification.startCatchingSms
import com.veltario.client.stuffs.android.view.enableAll
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.alert.AlertView
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.text.field.TextFieldView
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * Экран входа и регистрации: шаги (телефон, пароль входа, пароль регистрации, код, новый пароль)
 * сменяют друг друга в одном ViewAnimator по командам AuthorizationPresenter.
 */
class AuthorizationFragment : BaseMvpDialogFragment(), AuthorizationView {

    /**
     * Assigned by the presenters binder with the instance providePresenter returns; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: AuthorizationPresenter

    @ProvidePresenter
    fun providePresenter(): AuthorizationPresenter = scope.getInstance(AuthorizationPresenter::class.java)

    /**
     * Read lazily from the arguments set by newInstance: with no arguments requireArguments throws
     * IllegalStateException, and with no PARAMS entry this throws NullPointerException naming the
     * key and class.
     */
    private val params: AuthorizationParams by lazy {
        requireArguments().getParcelable<AuthorizationParams>(PARAMS)
            ?: throw NullPointerException("No argument for key [$PARAMS] in ${javaClass.simpleName}")
    }

    /**
     * Binds this fragment's AuthorizationParams into its scope so the presenter obtained there can
     * receive them; running this block reads params, so the arguments must already be set.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply { bind(AuthorizationParams::class.java).toInstance(params) })
    }

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val alert by bind<AlertView>(R.id.alert)
    private val steps by bind<ViewAnimator>(R.id.authSteps)
    private val phoneField by bind<TextFieldView>(R.id.phoneField)
    private val continueButton by bind<ButtonView>(R.id.continueSignIn)
    private val userTerms by bind<TextView>(R.id.userTerms)
    private val signInPasswordField by bind<TextFieldView>(R.id.signInPasswordField)
    private val signInButton by bind<ButtonView>(R.id.signIn)
    private val signUpPasswordField by bind<TextFieldView>(R.id.signUpPasswordField)
    private val signUpButton by bind<ButtonView>(R.id.signUp)
    private val codeField by bind<TextFieldView>(R.id.codeField)
    private val codeTimeout by bind<TextView>(R.id.codeTimeout)
    private val resendCode by bind<ButtonView>(R.id.resendCode)
    private val restorePasswordField by bind<TextFieldView>(R.id.restorePasswordField)
    private val updatePasswordButton by bind<ButtonView>(R.id.updatePassword)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_authorization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no title resource the top bar keeps the title the layout gives it.
        params.titleRes?.let(topBar::setTitle)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        phoneField.setOnAfterTextChangedListener { presenter.afterPhoneChanged(it.toString()) }
        // The field text is read at click time, not taken from the text listener, so the click
        // sends what is on screen at that moment; the sign-in, sign-up and update-password buttons
        // below work the same way.
        continueButton.setOnClickListener { presenter.onContinueSignInClick(phoneField.text.toString()) }
        view.findViewById<View>(R.id.signInSber).setOnClickListener { presenter.onSberSignInClick() }
        view.findViewById<View>(R.id.signInGoogle).setOnClickListener { presenter.onSignInViaGoogleClick() }
        view.findViewById<View>(R.id.signInVk).setOnClickListener { presenter.onSignInViaVkClick() }
        view.findViewById<View>(R.id.signInOk).setOnClickListener { presenter.onSignInViaOdnoklassnikiClick() }
        view.findViewById<View>(R.id.signInFacebook).setOnClickListener { presenter.onSignInViaFacebookClick() }
        view.findViewById<View>(R.id.signInApple).setOnClickListener { presenter.onSignInViaAppleClick() }
        signInPasswordField.setOnAfterTextChangedListener { presenter.afterSignInPasswordChanged(it.toString()) }
        signInButton.setOnClickListener { presenter.onSignInClick(signInPasswordField.text.toString()) }
        view.findViewById<View>(R.id.restorePassword).setOnClickListener { presenter.onRestorePasswordClick() }
        signUpPasswordField.setOnAfterTextChangedListener { presenter.afterSignUpPasswordChanged(it.toString()) }
        signUpButton.setOnClickListener { presenter.onSignUpClick(signUpPasswordField.text.toString()) }
        // Fires on every edit that leaves exactly CODE_LENGTH characters: typing the fourth digit
        // sends the code, a fifth character does not, and deleting back to four sends it again; a
        // null text compares unequal and sends nothing.
        codeField.setOnAfterTextChangedListener { code ->
            if (code?.length == CODE_LENGTH) presenter.onCodeCompleted(code.toString())
        }
        resendCode.setOnClickListener { presenter.onResendCodeClick() }
        restorePasswordField.setOnAfterTextChangedListener { presenter.afterRestorePasswordChanged(it.toString()) }
        updatePasswordButton.setOnClickListener { presenter.onUpdatePasswordClick(restorePasswordField.text.toString()) }
    }

    /**
     * Step switches only change the displayed child; fields of the other steps keep their text and
     * error marks.
     */
    override fun forwardToSignInEnterPassword(phone: String) = showStep(STEP_SIGN_IN)

    override fun forwardToSignUpEnterPassword(phone: String) = showStep(STEP_SIGN_UP)

    override fun backToSignInEnterPhone() = showStep(STEP_PHONE)

    override fun forwardToPhoneVerification(phone: String) = showStep(STEP_CODE)

    override fun forwardToRestorePassword(phone: String) = showStep(STEP_RESTORE)

    /**
     * Until this is called, this class sets no click listener on the terms text; each call
     * replaces it with one that sends these links.
     */
    override fun showUserTerms(links: RulesLinksUi) {
        userTerms.setOnClickListener { presenter.onRulesServiceClick(links) }
    }

    /**
     * Opens the keyboard on the field of whichever step is displayed, the phone field for the
     * phone step or any unknown index.
     */
    override fun showKeyboard() = currentField().showKeyboard()

    override fun hideKeyboardOnValidPassword() = requireView().hideSoftKeyboard()

    override fun showPhoneError(errorMessage: String) = phoneField.showError(errorMessage)

    override fun showSignInPasswordError(errorMessage: String) = signInPasswordField.showError(errorMessage)

    override fun showSignUpPasswordError(errorMessage: String) = signUpPasswordField.showError(errorMessage)

    override fun showSignInPasswordOtherError(errorMessage: String) = signInPasswordField.showError(errorMessage)

    override fun showRestorePasswordError(errorMessage: String) = restorePasswordField.showError(errorMessage)

    override fun showCodeError(errorMessage: String) = codeField.showError(errorMessage)

    override fun setContinueSignInEnabled(enabled: Boolean) {
        continueButton.isEnabled = enabled
    }

    override fun setSignInEnabled(enabled: Boolean) {
        signInButton.isEnabled = enabled
    }

    override fun setSignUpEnabled(enabled: Boolean) {
        signUpButton.isEnabled = enabled
    }

    override fun setUpdatePasswordEnabled(enabled: Boolean) {
        updatePasswordButton.isEnabled = enabled
    }

    override fun showSavedPhoneNumber(phone: String) = phoneField.setText(phone)

    override fun setSavedPassword(password: String) = signInPasswordField.setText(password)

    /**
     * resendEnabled is true once the countdown is zero or below, and the two views get opposite
     * setGone flags: at 30 seconds resendCode gets true and codeTimeout false, at 0 they swap. The
     * timeout text is refreshed even when it is being hidden.
     */
    override fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter) {
        val resendEnabled = seconds <= 0L
        resendCode.setGone(!resendEnabled)
        codeTimeout.setGone(resendEnabled)
        codeTimeout.text = getString(R.string.auth_timeout_send_code, timeFormatter.formatSeconds(seconds))
    }

    override fun setResendCodeEnabled(enabled: Boolean) {
        resendCode.isEnabled = enabled
    }

    /**
     * A platform AlertDialog with one OK button whose null listener only dismisses it; this is
     * separate from the in-layout alert view that fillAlert fills.
     */
    override fun showAlert(message: String) {
        android.app.AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun setCodeFromSms(code: String) = codeField.setText(code)

    /**
     * Clearing the text leaves zero characters, so the reset never reaches onCodeCompleted through
     * the length check.
     */
    override fun enableCodeInput() {
        codeField.enableAll(true)
        codeField.setText(String.empty())
    }

    override fun disableCodeInput() {
        codeField.enableAll(false)
        codeField.hideSoftKeyboard()
    }

    /**
     * Each received code goes to the presenter, not into the field directly.
     */
    override fun tryToCatchSMS() {
        startCatchingSms(object : SmsVerificationFragment.SmsVerificationCallback() {
            override fun onReceived(code: String) {
                presenter.onSmsReceived(code)
            }
        })
    }

    override fun enablePhoneFocusable() {
        phoneField.isFocusableInTouchMode = true
    }

    override fun requestFocusForPhoneNumber() {
        phoneField.requestFocus()
    }

    /**
     * Shows or hides the right-side icon of the chosen field; each call resets the icon's click
     * listener to ask the presenter to toggle symbol visibility for that same field.
     */
    override fun showIconPassword(showIconPassword: Boolean, passwordLength: Int, passwordField: AuthPasswordField) {
        fieldOf(passwordField).decorateItemIcon(com.veltario.uikit.text.field.TextFieldItemPlace.RIGHT) {
            it.setVisible(showIconPassword)
            it.setOnClickListener { presenter.changePasswordSymbolsVisibility(passwordField) }
        }
    }

    /**
     * The flag is inverted: showPassword true passes false, turning the masked style off so the
     * characters show.
     */
    override fun setPasswordStyle(showPassword: Boolean, passwordField: AuthPasswordField) =
        fieldOf(passwordField).setPasswordStyle(!showPassword)

    override fun fillAlert(ui: AlertUi, hideKeyboard: Boolean) {
        if (hideKeyboard) requireView().hideSoftKeyboard()
        alert.fill(ui)
    }

    override fun openSber(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))

    private fun showStep(step: Int) {
        steps.displayedChild = step
    }

    /**
     * Maps the displayed child index back to its field; the STEP values must match the child order
     * of authSteps, or the keyboard opens on the wrong field. Any other index falls back to
     * phoneField.
     */
    private fun currentField(): TextFieldView = when (steps.displayedChild) {
        STEP_SIGN_IN -> signInPasswordField
        STEP_SIGN_UP -> signUpPasswordField
        STEP_CODE -> codeField
        STEP_RESTORE -> restorePasswordField
        else -> phoneField
    }

    /**
     * There is no else branch, so a new AuthPasswordField value stops compilation until it is
     * mapped here.
     */
    private fun fieldOf(field: AuthPasswordField): TextFieldView = when (field) {
        AuthPasswordField.SIGN_IN_FIELD -> signInPasswordField
        AuthPasswordField.SIGN_UP_FIELD -> signUpPasswordField
        AuthPasswordField.RESTORE_PASSWORD_FIELD -> restorePasswordField
    }

    /**
     * Sets both the error flag and its text; this class never calls setHasError(false).
     */
    private fun TextFieldView.showError(errorMessage: String) {
        setHasError(true)
        setErrorText(errorMessage)
    }

    companion object {
        private const val PARAMS = "PARAMS"
        /**
         * Number of code characters that makes the code field listener call onCodeCompleted.
         */
        private const val CODE_LENGTH = 4
        /**
         * Indexes of the authSteps children, used by showStep and currentField.
         */
        private const val STEP_PHONE = 0
        private const val STEP_SIGN_IN = 1
        private const val STEP_SIGN_UP = 2
        private const val STEP_CODE = 3
        private const val STEP_RESTORE = 4

        /**
         * The only place in this class that puts params into the arguments; a fragment built any
         * other way fails when params is first read.
         */
        fun newInstance(params: AuthorizationParams) = AuthorizationFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
