/*
 * Runs a specialist feedback form: it checks the fields, looks up user data for the entered phone,
 * submits the feedback and drives a loader overlay and error alerts on the view. The init block
 * keeps the view's client phone and submit button in step with the phone facade and the keyboard.
 * sendFeedback chains getUserDataForTicket into createFeedback. When the phone is not set or not
 * confirmed, startPhoneVerification registers a listener under key 102, opens phone editing, and
 * resends the same feedback after a result. onDestroy removes that listener.
 */
package com.veltario.client.features.specialistslist.feedback

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.di.IsBanner
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.profile.client.ProfileInteractorClient

class SpecialistFeedbackPresenter(
    @IsBanner isBanner: PrimitiveWrapper<Boolean>,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val createTicketInteractor: CreateTicketInteractor,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val specialistFeedbackSpaceInteractor: SpecialistFeedbackSpaceInteractor,
    private val specialistFeedbackInteractor: SpecialistFeedbackInteractorImpl
) : RxMvpPresenter<SpecialistFeedbackView>(), UserPhoneView.Listener {

    /**
     * Unwrapped once at construction; it only decides whether a successful send fires the
     * analytics event.
     */
    private val isBanner = isBanner.value

    init {

        // Each phone emission is mapped with this presenter as the listener, so taps on a disabled
        // phone reach onDisabledPhoneClickListener.
        clientPhoneFacade.observe()
            .map { it.toUi(this) }
            .bindSubscriptionAsync {
                viewState.setClientPhone(it)
            }

        // distinctUntilChanged stops repeated identical keyboard states from toggling the button
        // again; the button is hidden while the keyboard is open.
        KeyboardInfoHolder
            .observe()
            .distinctUntilChanged()
            .bindSubscription {
                viewState.changeButtonVisibility(!it.isOpen)
            }
    }

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener that startPhoneVerification may have set under the same key, so a
        // later result no longer triggers a resend.
        ResultBroadcasters.removeResultListener(102)
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun sendFeedback(
        message: String,
        phone: String,
        specialistFio: String,
        specialistId: Long,
        userName: String,
        rating: Float
    ) {
        // The checks run one by one without returning, so every empty field shows its error at
        // once; for example, a blank message and a blank name show both errors.
        if (rating.isNullOrZero()) {
            viewState.showEmptyRatingError()
        }
        if (message.isBlank()) {
            viewState.showEmptyMessageError()
        }

        if (phone.isBlank()) viewState.showEmptyPhoneError()
        if (userName.isBlank()) viewState.showEmptyUserNameError()

        // A single early return comes after all the errors have been shown; a rating of zero
        // counts as empty.
        if (phone.isBlank() || message.isBlank() || userName.isBlank() || rating.isNullOrZero()) {
            return
        }

        // retry calls sendFeedback again with the same arguments, so validation runs again; cancel
        // clears the alert.
        val retry = { sendFeedback(message,phone,specialistFio,specialistId,userName,rating) }
        val cancel = { viewState.fillAlert(AlertUi.Empty) }
        // The loader starts before the request and is finished in both the success and error
        // branches. On success the dialog exits, the feedback status is set, and true is broadcast
        // under key 6669.
        loaderOverlayInteractor.startLoading()
        // Before sending, the rating is truncated with toInt (4.5 becomes 4) and specialistId is
        // narrowed to Int.
        createTicketInteractor.getUserDataForTicket(phone)
            .flatMapCompletable { userData ->
                specialistFeedbackSpaceInteractor.createFeedback(
                    message,
                    userName,
                    rating.toInt(),
                    userData,
                    specialistId.toInt(),
                    null
                )
            }
            .bindSubscriptionAsync(
                onComplete = {
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.exit()
                    specialistFeedbackInteractor.setStatusFeedback(specialistId)
                    if(isBanner) { AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SPEC_SEND_MESSAGE) }
                    ResultBroadcasters.sendResult(
                        6669,
                        true
                    )
                },
                onError = {
                    loaderOverlayInteractor.finishLoading()
                    when {
                        // Branches are tried in order: a network error, then an invalid phone,
                        // then a phone missing or not confirmed, then any other error.
                        it.isNetworkError() -> viewState.fillAlert(
                            AlertUi.NetworkError(
                                retry,
                                cancel
                            )
                        )
                        it is InvalidPhoneException -> {
                            viewState.showPhoneError()
                        }
                        // Both exceptions lead to the same verification flow, which carries the
                        // original arguments forward.
                        it is PhoneWasNotSetException || it is PhoneWasNotConfirmedException -> {
                            startPhoneVerification(message, phone, specialistFio, specialistId, userName, rating)
                        }
                        else -> {
                            // A server error gets ServiceError and everything else gets
                            // SimpleError; both offer the same retry and cancel.
                            val alertUi = if (it.isServerError()) AlertUi.ServiceError(
                                retry,
                                cancel
                            ) else AlertUi.SimpleError(
                                retry,
                                cancel
                            )
                            viewState.fillAlert(alertUi)
                        }
                    }
                }
            )
    }

    // Opens phone editing and resends the feedback once the profile is reloaded
    private fun startPhoneVerification(
        message: String,
        phone: String,
        specialistFio: String,
        specialistId: Long,
        userName: String,
        rating: Float
    ) {
        // Registered before navigating, so that a result from the phone screen finds it. The
        // profile is reloaded first, and then the feedback is resent with the original phone
        // string.
        ResultBroadcasters.setResultListener(102) {
            profileInteractor.load().bindSubscriptionAsync {
                sendFeedback(message, phone, specialistFio, specialistId, userName, rating)
            }
        }
        // The edit screen opens prefilled with the phone the user entered.
        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments(phone)))
    }
}
