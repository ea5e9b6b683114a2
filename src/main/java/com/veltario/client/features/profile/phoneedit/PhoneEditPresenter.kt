/*
 * Runs the profile phone-change screen. It checks the typed number against the cached profile and
 * asks the authorization interactor to send a confirmation code. On success it opens the
 * code-confirmation screen. Every viewState call goes through the MVP view state, so it reaches
 * the view now or when the view next attaches. The loader overlay brackets each send request, and
 * alerts offer a retry that reruns sendCode with the same number.
 */
package com.veltario.client.features.profile.phoneedit

import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.navigation.ConfirmCodeProfileScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.PhoneAlreadyInUseException
import com.quararo.authorization.PhoneNotMatchCountryCodeError
import com.quararo.profile.client.ProfileInteractorClient

class PhoneEditPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val authorizationInteractor: AuthorizationInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val networkStatusService: NetworkStatusService,
    private val profileInteractor: ProfileInteractorClient
) : RxMvpPresenter<PhoneEditView>() {

    init {
        // Runs once per presenter; the view state keeps this command queued and reapplies it to
        // each view that attaches later.
        viewState.setPhoneTextChanger(phoneNumberFormatter)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_PHONE_OPEN)
    }


    fun onContinueClick(phoneNumber: String) {
        val profile = profileInteractor.getFromCache()

        // Both numbers pass through clear, so differences in formatting do not affect the match; a
        // profile without a phone gives null on the left side.
        val isProfilePhoneEqualsInputPhone = profile.phone?.let { phoneNumberFormatter.clear(it) } == phoneNumberFormatter.clear(phoneNumber)
        // Validity is checked first. A matching number is rejected only if it was already
        // confirmed, so an unconfirmed current number can still request a code.
        when {
            !phoneNumberFormatter.isValidPhoneNumber(phoneNumber) -> viewState.showErrorInvalidPhone()
            profile.phoneWasConfirmed && isProfilePhoneEqualsInputPhone -> viewState.showErrorMatchesPhones()
            else -> sendCode(phoneNumber)
        }
    }

    /**
     * The loader starts on subscribe, and both outcomes stop it before doing anything else.
     * Network errors and unrecognised errors show an alert whose retry closes the alert and calls
     * sendCode again with the same phone. The country-code and in-use errors show inline messages
     * with no retry.
     */
    internal fun sendCode(phone: String){
        bindSubscriptionAsync(
            authorizationInteractor.sendPhoneConfirmationCode(phone),
            onSuccess = {
                loaderOverlayInteractor.finishLoading()
                dialogRouter.forward(
                    ConfirmCodeProfileScreen(ConfirmCodeParams.ChangingPhone(phoneNumberFormatter.toAsYouTypeFormat(phone)))
                )
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
                val resultListener = {
                    closeAlert()
                    sendCode(phone)
                }
                when {
                    it.isNetworkError() -> viewState.fillAlert(AlertUi.NetworkError(resultListener, ::closeAlert))
                    it is PhoneNotMatchCountryCodeError -> viewState.showPhoneError()
                    it is PhoneAlreadyInUseException -> viewState.showNumberAlreadyInUseError()
                    else -> viewState.fillAlert(AlertUi.ServiceError(resultListener, ::closeAlert))
                }
            },
            onSubscribe = {loaderOverlayInteractor.startLoading()}
        )
    }

    fun onBackPress() {
        dialogRouter.exit()
    }

    fun afterPhoneChanged(phone:String){
        // Each edit clears the inline error, and Continue stays disabled only while the field is
        // empty.
        viewState.setContinueSignInEnabled(phone.isNotEmpty())
        viewState.clearPhoneError()
    }

    internal fun closeAlert(){
        // AlertUi.Empty replaces the previously queued alert, so an alert the user has dismissed
        // is not shown again when the view reattaches.
        viewState.fillAlert(AlertUi.Empty)
    }
}
