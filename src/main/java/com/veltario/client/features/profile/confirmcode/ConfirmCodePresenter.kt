/*
 * Drives a one-time code confirmation screen. It sends or resends the code, runs a seconds
 * countdown on the view and checks the entered code, then routes each result to the view, alerts,
 * navigation and analytics. Every server call goes through confirmCodeHolder with codeParams. Each
 * request starts the loader overlay, and both its success and error callbacks finish it. The
 * attempts count and timeout returned by the server decide whether code input stays enabled and
 * how long the countdown runs.
 */
package com.veltario.client.features.profile.confirmcode

import android.os.CountDownTimer
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeError
import com.core.models.data.ticket.onlinecontract.confirm.ConfirmCodeSuccess
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.alert.AlertUi
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import java.util.concurrent.TimeUnit

@InjectViewState
class ConfirmCodePresenter(
    private val codeParams: ConfirmCodeParams, override val schedulers: SchedulersProvider, private val dialogRouter: DialogRouter, authorizationInteractor: AuthorizationInteractor, private val loaderOverlayInteractor: LoaderOverlayInteractor, networkStatusService: NetworkStatusService, private val confirmCodeHolder: ConfirmCodeHolder, private val resourceManager: ResourceManager, private val timeFormatter: TimeFormatter, profileInteractor: ProfileInteractorClient, mobileServiceInteractor: MobileServiceInteractor, opaInteractor: OpaInteractor, phoneNumberFormatter: PhoneNumberFormatter
) : RxMvpPresenter<BaseConfirmCodeView>() {

    init {
        // SMS catching is requested once, at construction, and only when Google services are
        // available.
        if (mobileServiceInteractor.isGoogleServiceAvailable()) {
            viewState.tryToCatchSMS()
        }
    }

    /**
     * At most one countdown exists at a time: createTimer cancels the previous one before
     * replacing it, and onDestroy cancels and clears it.
     */
    private var timer: CountDownTimer? = null


    fun onResendCodeClick() {
        // Only the contract-signing variant reports the resend tap to analytics.
        if (codeParams is ConfirmCodeParams.SignContract){
            //Аналитика - Нажатие на одноразовый код
            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_CODE_RESEND)
        }
        // Input is re-enabled and the old error cleared before resending, because a zero attempt
        // count may have disabled it.
        viewState.enableCodeInput()
        viewState.clearCodeError()
        sendCode()
    }

    fun onCodeCompleted(code: String) {
        checkCode(code)
    }

    fun startTimer() {
        // When the server reports zero attempts left, input is disabled and the zero-attempts
        // message is shown, yet the countdown still starts with the returned timeout.
        confirmCodeHolder.getSmsTimeout(codeParams).bindSubscriptionAsync({
            if (it.countOfAttempts == 0) {
                viewState.disableCodeInput()
                showErrorEmptyCountOfAttempts()
            }
            createTimer(it.timeOut)
        })
    }

    fun onBackPress() {
        dialogRouter.exit()
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls from reaching the view state once the presenter is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun createTimer(l: Long) {
        timer?.cancel()
        // Counts down the given seconds in one-second steps. For example, 60 gives 60 000 ms in
        // total, and a tick with 59 400 ms left shows 59 because toSeconds truncates.
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(l), TimeUnit.SECONDS.toMillis(1L)) {

            override fun onTick(millis: Long) {
                viewState.setCodeTimeoutSeconds(TimeUnit.MILLISECONDS.toSeconds(millis), timeFormatter)
            }

            override fun onFinish() {
                // MILLISECONDS.toSeconds(-1) truncates toward zero, so the view receives 0 when
                // the countdown ends.
                viewState.setCodeTimeoutSeconds(TimeUnit.MILLISECONDS.toSeconds(-1L), timeFormatter)
            }
        }.start()
    }

    private fun sendCode() {
        loaderOverlayInteractor.startLoading()
        confirmCodeHolder.sendPhoneConfirmationCode(codeParams)
            .bindSubscriptionAsync({
                // Both the success and error callbacks re-enable resend, while the third callback
                // disables it.
                viewState.setResendCodeEnabled(true)
                loaderOverlayInteractor.finishLoading()
                if (it.countOfAttempts == 0) {
                    viewState.disableCodeInput()
                }
                // A fresh countdown starts from the new timeout and replaces any running one.
                createTimer(it.timeOut)
            }, {
                viewState.setResendCodeEnabled(true)
                loaderOverlayInteractor.finishLoading()

                // Retry closes the alert before sending again, so each retry starts from an empty
                // alert.
                fun closeAlertAndSendCodeAgain() {
                    closeAlert()
                    sendCode()
                }

                if (it.isNetworkError()) {
                    viewState.fillAlert(AlertUi.NetworkError({ closeAlertAndSendCodeAgain() }, ::closeAlert), true)
                } else {
                    viewState.fillAlert(AlertUi.ServiceError({ closeAlertAndSendCodeAgain() }, ::closeAlert), true)
                }
            }, {
                viewState.setResendCodeEnabled(false)
            })
    }

    private fun checkCode(code: String) {
        loaderOverlayInteractor.startLoading()
        confirmCodeHolder.confirmCode(codeParams, code)
            .bindSubscriptionAsync({
                loaderOverlayInteractor.finishLoading()
                // The result is matched by type. ConfirmCodeError carries the remaining attempts,
                // ConfirmCodeSuccess ends the flow, and any other result shows a service alert
                // that retries the same code.
                when (it) {
                    is ConfirmCodeError -> {
                        val countOfAttempts = it.countOfAttempts
                        // At zero attempts the input locks, but the message is still shown with
                        // the count, here 0.
                        if (countOfAttempts == 0) {
                            viewState.disableCodeInput()
                        }
                        showErrorCountOfAttempts(countOfAttempts)
                        //Аналитика - ошибка в подписи договора
                        when (codeParams){
                            is ConfirmCodeParams.SignContract -> AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_SIGN_ERROR)
                            else -> Unit
                        }
                    }
                    is ConfirmCodeSuccess -> {
                        // exit is called twice before result 102 = true is broadcast. Analytics
                        // then depends on the params variant, and other variants send no event.
                        dialogRouter.exit()
                        dialogRouter.exit()
                        ResultBroadcasters.sendResult(102, true)
                        when (codeParams) {
                            is ConfirmCodeParams.ChangingPhone -> {
                                //Аналитика - Сохранение телефона
                                ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PHONE_SAVE)
                            }
                            is ConfirmCodeParams.SignContract -> {
                                //Аналитика - Успешное подписание договора
                                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_SIGN_SUCCESS)
                            }
                        }
                    }
                    else -> {
                        viewState.fillAlert(AlertUi.ServiceError({ closeAlert()
                            checkCode(code) }, ::closeAlert), true)
                    }
                }
            }, {
                // Аналитика - ошибка в подписи договора
                if (codeParams is ConfirmCodeParams.SignContract) {
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_SIGN_ERROR)
                }
                loaderOverlayInteractor.finishLoading()
                // The retry checks the same code the user entered again.
                fun retry() {
                    closeAlert()
                    checkCode(code)
                }
                when {
                    // Network failures raise a network alert; other errors raise a service alert.
                    it.isNetworkError() -> {
                        viewState.fillAlert(AlertUi.NetworkError({ retry() }, ::closeAlert), true)
                    }
                    else -> {
                        viewState.fillAlert(AlertUi.ServiceError({ retry() }, ::closeAlert), true)
                    }
                }
            })
        // This line runs as soon as bindSubscriptionAsync returns, not when the check ends. It
        // fills the alert with Empty, passing clear = false instead of closeAlert's default true.
        closeAlert(false)
    }

    private fun showErrorCountOfAttempts(countOfAttempts: Int) {
        // The remaining attempts count is formatted into the auth_invalid_count_attempts string.
        viewState.showCodeError(resourceManager.getString(R.string.auth_invalid_count_attempts, countOfAttempts))
    }

    private fun showErrorEmptyCountOfAttempts() {
        viewState.showCodeError(resourceManager.getString(R.string.auth_attempts_left, 0))
    }

    /**
     * Closing means filling the alert with AlertUi.Empty, and clear defaults to true.
     */
    private fun closeAlert(clear: Boolean = true) {
        viewState.fillAlert(AlertUi.Empty, clear)
    }
}
