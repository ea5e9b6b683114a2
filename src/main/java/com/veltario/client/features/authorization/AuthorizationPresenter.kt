/*
 * Drives the phone, password, SMS-code, social and ZaltaFen sign-in screens by routing every user
 * action and server result through a StateMachine of AuthorizationState and AuthorizationEvent.
 * View callbacks such as onContinueSignInClick only post events. The state definitions built in
 * init receive this presenter and call back into public methods like onPhoneEnter, sendCode or
 * confirmPhone, whose Rx results post the next event. Loader overlay, alerts and analytics are
 * driven from the success, error and subscribe callbacks of bindSubscriptionAsync. Smart Lock
 * credential reading and saving share one activity-result listener that removes itself after each
 * result, so it is registered again before every request.
 */
package com.veltario.client.features.authorization

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import com.talmetec.AnalyticsInteractor
import com.core.models.data.authorization.exceptions.IncorrectPasswordException
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeError
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeSuccess
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.android.activity.aware.OnActivityResultListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.smartlock.SmartLockManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.buisness.analytics.onboarding.OnboardingAnalyticsEvent
import com.veltario.client.buisness.analytics.rules.RulesAnalyticEvents
import com.veltario.client.buisness.analytics.sber.SberAnalyticEvents
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.rules.RulesInteractor
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.rules.toUi
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent.*
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine
import com.veltario.client.features.authorization.AuthPasswordField.RESTORE_PASSWORD_FIELD
import com.veltario.client.features.authorization.AuthPasswordField.SIGN_IN_FIELD
import com.veltario.client.features.authorization.AuthPasswordField.SIGN_UP_FIELD
import com.veltario.client.features.authorization.AuthorizationParams.Default
import com.veltario.client.features.authorization.AuthorizationParams.ZaltaFen
import com.veltario.client.features.profile.AddPersonalSpecialistInteractor
import com.veltario.client.features.rules.RulesLinksUi
import com.veltario.client.navigation.RulesScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.sber.ZaltaFenInteractor
import com.quararo.authorization.social.Social
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dratatix.KeyValueStorage
import java.util.concurrent.TimeUnit

/**
 * Keeps only autofill, timer and visibility fields itself; the current step lives in stateMachine,
 * and the many constructor properties are left public so that code holding this presenter, such as
 * the state definitions, can reach them.
 */
class AuthorizationPresenter(
    public override val schedulers: SchedulersProvider,
    val params: AuthorizationParams,
    val dialogRouter: DialogRouter,
    val authorizationInteractor: AuthorizationInteractor,
    val resourceManager: ResourceManager,
    val loaderOverlayInteractor: LoaderOverlayInteractor,
    val favoriteInteractor: FavoriteInteractor,
    val objectCompareInteractor: ObjectCompareInteractor,
    private val timeFormatter: TimeFormatter,
    val noteInteractor: NoteInteractor,
    val viewedObjectsInteractor: ViewedObjectsInteractor,
    val mobileServiceInteractor: MobileServiceInteractor,
    val searchHistoryInteractor: SearchHistoryInteractor,
    val phoneNumberFormatter: PhoneNumberFormatter,
    val bonusInteractor: BonusInteractor,
    val profileInteractor: ProfileInteractorClient,
    private val snackBarInteractor: SnackBarInteractor,
    private val signOutInteractor: SignOutInteractor,
    private val rulesInteractor: RulesInteractor,
    val applicationCityInteractor: ApplicationCityInteractor,
    private val smartLockManager: SmartLockManager,
    private val onActivityResult: OnActivityResult,
    private val keyValueStorage: KeyValueStorage,
    private val zaltaFenInteractor: ZaltaFenInteractor,
    val ticketInteractor: TicketInteractor,
    val specialistFeedbackInteractor: SpecialistFeedbackInteractorImpl,
    private val addPersonalSpecialistInteractor: AddPersonalSpecialistInteractor,
    val opaInteractor: OpaInteractor,
) : RxMvpPresenter<AuthorizationView>() {

    // At most one countdown runs at a time, because startTimer cancels the previous timer before
    // assigning a new one.
    var smsTimeoutTimer: CountDownTimer? = null
    // Stays null until Smart Lock answers a save request made by saveCredentials, then holds the
    // Boolean passed to that callback.
    var isPasswordSavedSuccesfully: Boolean? = null

    // Maps each AuthorizationState class to its definition; every event from this presenter goes
    // through transition, and the current state decides what an event does.
    private val stateMachine: StateMachine<AuthorizationState, AuthorizationEvent>
    // Shared close action for alerts: it clears the alert with applyActionFirst set to true, the
    // same as hideAlert(true).
    private val onCloseAlertClick = { viewState.fillAlert(AlertUi.Empty, true) }

    // One flag serves all three password fields, so toggling one field also changes the value used
    // for the next toggle on any other field.
    private var passwordSymbolsVisible: Boolean = false

    // Values that Smart Lock filled in; saveCredentials compares the entered phone and password
    // against them so unchanged credentials are not offered for saving again.
    private var autoFilledLogin: String? = null
    private var autoFilledPassword: String? = null

    init {
        stateMachine = StateMachine.create {
            // PhoneInput is the starting state, so the screen opens on phone entry unless an event
            // such as OnZaltaFenSignIn moves it on.
            defaultState(AuthorizationState.PhoneInput)
            // Each definition gets this presenter so its handlers can call back into the public
            // methods below.
            state(StateMachine.Matcher(AuthorizationState.PhoneInput::class.java), PhoneInputConfig(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.SignInPasswordInput::class.java), SignInPasswordInputStateDefinition(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.SignUpPasswordInput::class.java), SignUpPasswordInputStateDefinition(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.PhoneVerification::class.java), PhoneVerificationStateBuilder(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.PhoneConfirmation::class.java), PhoneConfirmationStateDefinition(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.RestorePasswordInput::class.java), RestorePasswordInputStateDefinition(this@AuthorizationPresenter))
            state(StateMachine.Matcher(AuthorizationState.SingInSuccessful::class.java), SignInSuccessfulStateDefinition(this@AuthorizationPresenter))
            // Called inside the builder block, so the rules-links request is started as part of
            // building the state machine.
            getRulesLinks()
        }
    }

    // Records which screen started authorization in keyValueStorage before choosing the start
    // path, so the key is written for every params type.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        keyValueStorage.putString("SCREEN_THAT_INITIATED_AUTH", params.screenThatInitiatedAuth.key)
        when (val currentParams = params) {
            is ZaltaFen -> {
                // A ZaltaFen launch carries the code, and sign-in starts at once. Default launches
                // try Smart Lock autofill, and any other params type does nothing here.
                stateMachine.transition(OnZaltaFenSignIn(currentParams.code))
            }
            is Default -> tryToSetSavedCredentials()
            else -> Unit
        }
    }

    // The continue button is enabled for any non-empty text; format and country-code checks happen
    // later in onPhoneEnter.
    fun afterPhoneChanged(phone: String) {
        viewState.setContinueSignInEnabled(phone.isNotEmpty())
    }

    // Six characters is the minimum for the sign-in button, while the icon flag is false for blank
    // input, so six spaces enable the button but hide the icon.
    fun afterSignInPasswordChanged(password: String) {
        viewState.setSignInEnabled(password.length >= 6)
        viewState.showIconPassword(password.isNotBlank(), password.length, SIGN_IN_FIELD)
    }

    // Same six-character rule as sign-in, reported for the sign-up field; the final check is
    // isNewPasswordValid in onSignUpPasswordEnter.
    fun afterSignUpPasswordChanged(password: String) {
        viewState.setSignUpEnabled(password.length >= 6)
        viewState.showIconPassword(password.isNotBlank(), password.length, SIGN_UP_FIELD)
    }

    // Same six-character rule for the restore field; onRestorePasswordEnter applies
    // isNewPasswordValid after the click.
    fun afterRestorePasswordChanged(password: String) {
        viewState.setUpdatePasswordEnabled(password.length >= 6)
        viewState.showIconPassword(password.isNotBlank(), password.length, RESTORE_PASSWORD_FIELD)
    }

    // Sign-in, sign-up and update-password clicks all post the same OnPasswordEnter event; the
    // current state decides which handler runs.
    fun onSignInClick(password: String) {
        stateMachine.transition(OnPasswordEnter(password))
    }

    fun onSignUpClick(password: String) {
        stateMachine.transition(OnPasswordEnter(password))
    }

    fun onContinueSignInClick(phone: String) {
        stateMachine.transition(OnPhoneEnter(phone))
    }

    // The loader starts on subscribe and is stopped here only on error; on success the
    // OnSocialAccountSignIn event takes over the flow.
    fun onSignInViaFacebookClick() {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaSocial(Social.FACEBOOK),
            {
                stateMachine.transition(OnSocialAccountSignIn(it))
                AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_FB)
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_FB_ERROR, it)
                loaderOverlayInteractor.finishLoading()
            },
            {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    // Same pattern as the Facebook sign-in, for Social.VK with its own success and error analytics
    // events.
    fun onSignInViaVkClick() {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaSocial(Social.VK),
            {
                stateMachine.transition(OnSocialAccountSignIn(it))
                AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_VK)
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_VK_ERROR, it)
                loaderOverlayInteractor.finishLoading()
            },
            {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    // Same pattern as the Facebook sign-in, for Social.APPLE with its own analytics events.
    fun onSignInViaAppleClick() {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaSocial(Social.APPLE),
            {
                stateMachine.transition(OnSocialAccountSignIn(it))
                AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_APPLE)
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_APPLE_ERROR, it)
                loaderOverlayInteractor.finishLoading()
            },
            {
                loaderOverlayInteractor.startLoading()
            })
    }

    // Same pattern as the Facebook sign-in, for Social.GOOGLE with its own analytics events.
    fun onSignInViaGoogleClick() {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaSocial(Social.GOOGLE),
            {
                stateMachine.transition(OnSocialAccountSignIn(it))
                AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_GOOGLE)
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_G_ERROR, it)
                loaderOverlayInteractor.finishLoading()
            },
            {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    // Same pattern as the Facebook sign-in, for Social.O with its own analytics events.
    fun onSignInViaOdnoklassnikiClick() {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaSocial(Social.O),
            {
                stateMachine.transition(OnSocialAccountSignIn(it))
                AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_OK)
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_OK_ERROR, it)
                loaderOverlayInteractor.finishLoading()
            },
            {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    fun onRestorePasswordClick() {
        stateMachine.transition(OnRestorePassword)
    }

    fun onUpdatePasswordClick(password: String) {
        stateMachine.transition(OnPasswordEnter(password))
    }

    // The entered code is posted as OnCodeEnter; the current state picks confirmPhone or
    // checkPhone to verify it.
    fun onCodeCompleted(code: String) {
        stateMachine.transition(OnCodeEnter(code))
    }

    // OnCodeCheckAllow is posted before OnResendCode, the reverse of sendCode, which posts
    // OnCodeCheckDenied after OnCodeSent when no attempts are left.
    fun onResendCodeClick() {
        stateMachine.transition(OnCodeCheckAllow)
        stateMachine.transition(OnResendCode)
    }

    // Back is an event too, so the previous step is chosen by the current state rather than by the
    // view.
    fun onBackClick() {
        stateMachine.transition(OnBack)
    }

    // The analytics event is sent before navigating; the three links from the view are passed to
    // RulesScreen together with the flag true.
    fun onRulesServiceClick(links: RulesLinksUi) {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.AUTH_ROLE)
        dialogRouter.forward(RulesScreen(links.termsOfUse, links.processingPolicy, links.regulationPersonalData, true))
    }

    // The view receives the flag before it is flipped, so the first call passes false and later
    // calls alternate true, false, true.
    fun changePasswordSymbolsVisibility(passwordField: AuthPasswordField) {
        viewState.setPasswordStyle(passwordSymbolsVisible, passwordField)
        passwordSymbolsVisible = !passwordSymbolsVisible
    }

    fun hideAlert(applyActionFirst: Boolean) {
        viewState.fillAlert(AlertUi.Empty, applyActionFirst)
    }

    // Registers a one-shot listener: after any request code, including codes other than the two
    // below, it removes itself, so each Smart Lock request needs a fresh call.
    private fun setCredentialResultListener() {
        onActivityResult.setOnActivityResultListener(object : OnActivityResultListener {
            override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                when (requestCode) {
                    // Smart Lock credential read request
                    38972 -> {
                        // A successful read feeds the phone and password from the intent into the
                        // same path as direct credentials; a cancelled read falls back to manual
                        // phone entry.
                        if (resultCode == Activity.RESULT_OK) {
                            val userData = smartLockManager.getUserDataFromIntent(data)
                            setCredentialsFromSmartLock(userData.first, userData.second)
                        } else {
                            viewState.enablePhoneFocusable()
                            viewState.requestFocusForPhoneNumber()
                        }
                    }
                    // Smart Lock credential save request
                    38973 -> {
                        // The save result only chooses a snackbar; isPasswordSavedSuccesfully is
                        // set by the save callback in saveCredentials instead.
                        if (resultCode == Activity.RESULT_OK) {
                            showSuccessfulSavedCredentialSnackbar()
                        } else {
                            showFailedSaveCredentialsSnackbar()
                        }
                    }
                }
                onActivityResult.removeOnActivityResultListener()
            }
        })
    }

    // The listener is registered first so that a read result arriving through the activity can be
    // handled; null credentials fall back to manual phone entry.
    private fun tryToSetSavedCredentials() {
        setCredentialResultListener()
        smartLockManager.getCredentials { credentials ->
            credentials?.let { setCredentialsFromSmartLock(it.first, it.second) } ?: run {
                viewState.enablePhoneFocusable()
                setCredentialsFromDevice()
            }
        }
    }

    // Login decides the path: a null login falls back to manual entry even when a password is
    // present, and a password is applied only together with a login. The sign-in button uses the
    // same six-character rule as typing.
    private fun setCredentialsFromSmartLock(login: String?, password: String?) {
        login?.let { it ->
            this.autoFilledLogin = it

            setSavedPhone(it)
            password?.let {
                this.autoFilledPassword = it
                viewState.setSignInEnabled(it.length >= 6)
                viewState.setSavedPassword(password)
            }
        } ?: run {
            viewState.enablePhoneFocusable()
            setCredentialsFromDevice()
        }
    }

    private fun setCredentialsFromDevice() {
        viewState.requestFocusForPhoneNumber()
    }

    // Returns the Boolean from transition; setCredentialsFromSmartLock ignores it.
    private fun setSavedPhone(phone: String): Boolean {
        return stateMachine.transition(OnAddSavedPhone(phone))
    }

    // Shown from the save-request branch of the activity-result listener.
    fun showSuccessfulSavedCredentialSnackbar() {
        snackBarInteractor.short(R.string.auth_password_saved_successfully)
    }

    fun showFailedSaveCredentialsSnackbar() {
        snackBarInteractor.short(R.string.auth_password_save_failed)
    }

    // On failure no alert is shown; the keyboard is opened instead and the user terms stay unset.
    private fun getRulesLinks() {
        bindSubscriptionAsync(rulesInteractor.getLinkRules(), { rules ->
            viewState.showUserTerms(rules.toUi())
        }, {
            viewState.showKeyboard()
        })
    }

    // The "+7" test is separate from format validity. For example, a valid number without "+7"
    // posts OnPhoneNotMatchCountryCodeError, an invalid one containing "+7" posts
    // OnInvalidPhoneEnter, and only a valid number with "+7" goes on to the registration check.
    fun onPhoneEnter(phone: String) {
        if (phoneNumberFormatter.isValidPhoneNumber(phone) && phone.contains("+7")) {
            stateMachine.transition(OnValidPhoneEnter(phone))
        } else if (!phone.contains("+7")) {
            stateMachine.transition(OnPhoneNotMatchCountryCodeError(phone))
        } else {
            stateMachine.transition(OnInvalidPhoneEnter(phone))
        }
    }

    // A saved number that fails validation is not shown; the user is sent to manual entry with the
    // standard enter-phone error.
    fun onAddSavedPhoneNumber(phone: String) {
        if (phoneNumberFormatter.isValidPhoneNumber(phone)) {
            viewState.showSavedPhoneNumber(phone)
        } else {
            viewState.enablePhoneFocusable()
            viewState.requestFocusForPhoneNumber()
            viewState.showPhoneError(resourceManager.getString(R.string.shared_enter_phone_number))
        }
    }

    // The loader finishes before the transition, so the next step starts without the overlay;
    // errors are handed to ValidPhoneEnterErrorHandler together with the phone.
    fun onValidPhoneEnter(phone: String) {
        bindSubscriptionAsync(
            authorizationInteractor.isUserRegisteredByPhone(phone),
            { isRegistered ->
                loaderOverlayInteractor.finishLoading()

                stateMachine.transition(if (isRegistered) OnPhoneFound(phone) else OnPhoneNotFound(phone))
            },
            ValidPhoneEnterErrorHandler(phone, this),
            { loaderOverlayInteractor.startLoading() }
        )
    }

    // Only IncorrectPasswordException keeps the user in password entry through
    // OnInvalidPasswordEnter; every other failure shows a generic network or service alert through
    // transitionOnError. The phone is attached to the error report.
    fun onSignInPasswordEnter(phone: String, password: String) {
        bindSubscriptionAsync(
            authorizationInteractor.signInViaPhone(phone, password),
            {
                stateMachine.transition(OnValidPasswordEnter(it, password))
            },
            {
                loaderOverlayInteractor.finishLoading()
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_LOGGED_IN_PHONE_ERROR, it, mapOf("phone" to phone))

                if (it is IncorrectPasswordException) {
                    stateMachine.transition(OnInvalidPasswordEnter)
                } else {
                    transitionOnError(it)
                }
            },
            { loaderOverlayInteractor.startLoading() }
        )
    }

    // Sign-up has no token yet, so OnValidPasswordEnter carries an empty string in the token slot.
    fun onSignUpPasswordEnter(password: String) {
        if (authorizationInteractor.isNewPasswordValid(password)) {
            stateMachine.transition(OnValidPasswordEnter(String.empty(), password))
        } else {
            stateMachine.transition(OnInvalidPasswordEnter)
        }
    }

    // doOnSuccess runs before the success callback and for both true and false results, so
    // credentials are offered to Smart Lock whether or not phone verification is still required.
    // There is no subscribe callback, so the loader is not started here.
    fun onSignInValidPasswordEnter(phone: String, password: String, token: String) {
        val single = authorizationInteractor.isPhoneConfirmed(phone, token)
            .doOnSuccess {
                tryToSaveCredentials(phone, password)
            }

        bindSubscriptionAsync(
            single,
            { isConfirmed ->
                stateMachine.transition(
                    if (isConfirmed) {
                        AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_PHONE)

                        OnPhoneVerificationNotRequired(token)
                    } else OnPhoneVerificationRequired(token)
                )
            },
            {
                loaderOverlayInteractor.finishLoading()
                transitionOnError(it)
            }
        )
    }

    private fun tryToSaveCredentials(phone: String, password: String) {
        setCredentialResultListener()
        saveCredentials(phone, password)
    }

    // Example: with autofilled "+79990000000" and "secret1", entering the same pair skips saving,
    // while changing either value starts a save request whose callback stores the outcome.
    private fun saveCredentials(phone: String, password: String) {
        if (autoFilledLogin != phone || autoFilledPassword != password)
            smartLockManager.tryToSaveCredentials(phone, password) {
                isPasswordSavedSuccesfully = it
            }
    }

    // On success the OnUserRegistered event carries the server result onward; failures stop the
    // loader and show a generic alert.
    fun registerUser(phone: String, password: String) {
        bindSubscriptionAsync(
            authorizationInteractor.registerUser(phone, password),
            {
                stateMachine.transition(OnUserRegistered(it))
            },
            {
                loaderOverlayInteractor.finishLoading()
                transitionOnError(it)
            },
            { loaderOverlayInteractor.startLoading() }
        )
    }

    // SMS catching is requested only when Google services are available; otherwise the code must
    // be typed.
    fun sendCode(phone: String, token: String) {
        bindSubscriptionAsync(
            authorizationInteractor.sendPhoneConfirmationCode(phone),
            {
                stateMachine.transition(OnCodeSendFinished)

                if (mobileServiceInteractor.isGoogleServiceAvailable()) viewState.tryToCatchSMS()
                // With zero attempts left, the code-sent state with its timeout and token is still
                // reached first, and only then does OnCodeCheckDenied block checking and the
                // zero-attempts message appear.
                if (it.countOfAttempts == 0) {
                    stateMachine.transition(OnCodeSent(it.timeOut, token))
                    stateMachine.transition(OnCodeCheckDenied)
                    showErrorEmptyCountOfAttempts()
                } else {
                    stateMachine.transition(OnCodeSent(it.timeOut, token))
                }
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_CODE_REQUEST_ERROR, it)
                stateMachine.transition(OnCodeSendFinished)
                transitionOnError(it)
            },
            { stateMachine.transition(OnCodeSendStarted) }
        )
    }

    // Same flow as sendCode for password restore: no token and no SMS catching, and the
    // restore-specific OnCodeForPasswordRestoreSent event.
    fun sendCodeForPasswordRestore(phone: String) {
        bindSubscriptionAsync(
            authorizationInteractor.sendPhoneConfirmationCode(phone),
            {
                stateMachine.transition(OnCodeSendFinished)

                if (it.countOfAttempts == 0) {
                    stateMachine.transition(OnCodeForPasswordRestoreSent(it.timeOut))
                    stateMachine.transition(OnCodeCheckDenied)
                    showErrorEmptyCountOfAttempts()
                } else {
                    stateMachine.transition(OnCodeForPasswordRestoreSent(it.timeOut))
                }
            },
            {
                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_PASSWORD_FORGOT_ERROR, it)
                stateMachine.transition(OnCodeSendFinished)
                transitionOnError(it)
            },
            { stateMachine.transition(OnCodeSendStarted) }
        )
    }

    // Counts down timeOut seconds in one-second steps; for 60 the total is 60000 ms, and each tick
    // reports the remaining milliseconds truncated to whole seconds, so 59999 ms shows as 59.
    fun startTimer(timeOut: Long) {
        smsTimeoutTimer?.cancel()

        smsTimeoutTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(timeOut), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(p0: Long) {
                viewState.setCodeTimeoutSeconds(TimeUnit.MILLISECONDS.toSeconds(p0), timeFormatter)
            }

            override fun onFinish() {
                viewState.setCodeTimeoutSeconds(TimeUnit.MILLISECONDS.toSeconds(-1), timeFormatter)
            }
        }.apply { start() }
    }

    // The loader starts before subscribing rather than in a subscribe callback. On
    // ConfirmCodeSuccess it is left running while OnValidCodeEnter moves on; only ConfirmCodeError
    // and failures stop it. A zero attempt count also posts OnCodeCheckDenied, and both counts
    // show the message.
    fun confirmPhone(phone: String, code: String) {
        loaderOverlayInteractor.startLoading()

        bindSubscriptionAsync(
            authorizationInteractor.confirmPhoneByCode(phone, code),
            {
                if (it is ConfirmCodeSuccess) {
                    AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.LOGGED_IN_PHONE)

                    stateMachine.transition(OnValidCodeEnter(it.token))
                } else if (it is ConfirmCodeError) {
                    loaderOverlayInteractor.finishLoading()

                    if (it.countOfAttempts == 0) {
                        stateMachine.transition(OnCodeCheckDenied)
                        showErrorCountOfAttempts(it.countOfAttempts)
                    } else {
                        showErrorCountOfAttempts(it.countOfAttempts)
                    }
                }
            },
            {
                loaderOverlayInteractor.finishLoading()

                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_CODE_SEND_ERROR, it, mapOf("phone" to phone))
                // Network and service failures get different alerts, each with a retry callback
                // carrying the phone and code plus the shared close action.
                if (it.isNetworkError()) viewState.fillAlert(AlertUi.NetworkError(ConfirmPhoneNetworkErrorCallback(this, phone, code), onCloseAlertClick), true)
                else viewState.fillAlert(AlertUi.ServiceError(ConfirmPhoneServiceErrorCallback(this, phone, code), onCloseAlertClick), true)
            }
        )
    }

    // Differs from confirmPhone: the loader stops for every result, and success posts
    // OnValidPasswordRestoreCodeEnter with the token later used by updatePassword.
    fun checkPhone(phone: String, code: String) {
        loaderOverlayInteractor.startLoading()

        bindSubscriptionAsync(
            authorizationInteractor.confirmPhoneByCode(phone, code),
            {
                loaderOverlayInteractor.finishLoading()

                if (it is ConfirmCodeSuccess) {
                    stateMachine.transition(OnValidPasswordRestoreCodeEnter(it.token))
                } else if (it is ConfirmCodeError) {
                    if (it.countOfAttempts == 0) {
                        stateMachine.transition(OnCodeCheckDenied)
                        showErrorCountOfAttempts(it.countOfAttempts)
                    } else {
                        showErrorCountOfAttempts(it.countOfAttempts)
                    }
                }
            },
            {
                loaderOverlayInteractor.finishLoading()

                AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.AUTH_CODE_SEND_ERROR, it, mapOf("phone" to phone))
                if (it.isNetworkError()) viewState.fillAlert(AlertUi.NetworkError(CheckPhoneNetworkErrorCallback(this, phone, code), onCloseAlertClick), true)
                else viewState.fillAlert(AlertUi.ServiceError(CheckPhoneServiceErrorCallback(this, phone, code), onCloseAlertClick), true)
            }
        )
    }

    // Same validity rule as sign-up; the empty string fills the token slot because the restore
    // token travels in the state.
    fun onRestorePasswordEnter(password: String) {
        if (authorizationInteractor.isNewPasswordValid(password)) {
            stateMachine.transition(OnValidPasswordEnter(String.empty(), password))
        } else {
            stateMachine.transition(OnInvalidPasswordEnter)
        }
    }

    // The token comes from the restore-code check; on success OnPasswordUpdated moves the flow on
    // and the loader is not stopped here.
    fun updatePassword(token: String, password: String) {
        bindSubscriptionAsync(
            authorizationInteractor.updatePassword(token, password),
            {
                stateMachine.transition(OnPasswordUpdated)
            },
            {
                loaderOverlayInteractor.finishLoading()
                transitionOnError(it)
            },
            { loaderOverlayInteractor.startLoading() }
        )
    }

    // These alerts have no action button, so the only way out is the shared close action.
    fun transitionOnError(error: Throwable) {
        if (error.isNetworkError()) {
            viewState.fillAlert(AlertUi.NetworkErrorWithoutButton(onCloseAlertClick), true)
        } else {
            viewState.fillAlert(AlertUi.ServiceErrorWithoutButton(onCloseAlertClick), true)
        }
    }

    // Runs the two sign-outs in order through andThen, so the second starts only after the first
    // completes. The router exits only when both succeed; a failure goes to
    // ProfileLoadingErrorHandler with the original error.
    fun onProfileLoadingError(error: Throwable) {
        val completable = authorizationInteractor.signOut()
            .andThen(signOutInteractor.signOut(false))

        bindSubscriptionAsync(completable, { dialogRouter.exit() }, ProfileLoadingErrorHandler(error, this))
    }

    // The remaining attempt count is formatted into the error text.
    private fun showErrorCountOfAttempts(countOfAttempts: Int) {
        viewState.showCodeError(resourceManager.getString(R.string.auth_invalid_count_attempts, countOfAttempts))
    }

    // Uses a different string resource from showErrorCountOfAttempts, always with 0.
    private fun showErrorEmptyCountOfAttempts() {
        viewState.showCodeError(resourceManager.getString(R.string.auth_attempts_left, 0))
    }

    fun addSpecialistByLinkId() = addPersonalSpecialistInteractor.addSpecialistByLinkId()

    // A null resultCode becomes 0 through orZero and broadcasts nothing; only a positive code, for
    // example 5, sends a true result. User id and phone are then read from the cached profile for
    // analytics.
    fun onAuthorizationSuccess() {
        dialogRouter.exit()
        if (params.isFromCall) {
            AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.WINDOW_AUTH_SUCCESS)
        }
        if (params is AuthorizationParams.OnBoarding) {
            AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ONBOARDING_AUTH_LOGGED)
        }
        params.resultCode.orZero().takeIf { it > 0 }?.let {
            ResultBroadcasters.sendResult(it, true)
        }
        AnalyticsInteractor.setUserId(profileInteractor.getFromCache().id, keyValueStorage)
        AnalyticsInteractor.setUserPhone(profileInteractor.getFromCache().phone, profileInteractor.getFromCache().isAuthorized, keyValueStorage)

    }

    // Requests a URI, logs it and asks the view to open it; a failure logs an event and shows a
    // generic alert.
    fun onSberSignInClick() {
        AnalyticsInteractor.sendEvent(SberAnalyticEvents.AUTH_ON_SBER_CLICK)
        bindSubscriptionAsync(
            zaltaFenInteractor.getUri(),
            { uri ->
                AnalyticsInteractor.sendEvent(SberAnalyticEvents.AUTH_GET_SBER_ID_PARAMS_SUCCESS, mapOf("uri" to uri.toString()))
                viewState.openSber(uri)
            },
            {
                AnalyticsInteractor.sendEvent(SberAnalyticEvents.AUTH_LOGGED_IN_SBER_ERROR)
                transitionOnError(it)
            }
        )
    }

    // Only fills the code field in the view; no event is posted here.
    fun onSmsReceived(code: String) {
        viewState.setCodeFromSms(code)
    }

    // Uses the same OnSocialAccountSignIn event as the social sign-ins, but without loader calls;
    // on error the alert is shown before the error is reported.
    fun onZaltaFenSignIn(code: String) {
        bindSubscriptionAsync(
            zaltaFenInteractor.signInBySber(code),
            {
                AnalyticsInteractor.sendEvent(SberAnalyticEvents.AUTH_LOGGED_IN_SBER)
                stateMachine.transition(OnSocialAccountSignIn(it))
            },
            {
                transitionOnError(it)
                AnalyticsInteractor.reportError(SberAnalyticEvents.AUTH_LOGGED_IN_SBER_ERROR_CAME, it)
            },
        )
    }

    companion object

}
