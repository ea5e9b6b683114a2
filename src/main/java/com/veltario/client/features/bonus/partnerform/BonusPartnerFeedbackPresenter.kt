/*
 * Drives a form that sends either a partnership request or feedback as a support ticket. On send,
 * it validates the phone, the message and an optional email, and builds the ticket text. It then
 * shows a loading overlay, looks up user data for the phone and creates the ticket. Success sends
 * an analytics event, exits the form and opens the success screen. Failures clear the overlay and
 * then show a retryable error dialog, mark the phone field or open phone editing. A result
 * listener under code 102 resends after editing, and onDestroy removes it.
 */
package com.veltario.client.features.bonus.partnerform

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.email.Email

@InjectViewState
class BonusPartnerFeedbackPresenter(
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val createTicketInteractor: CreateTicketInteractor,
    private val resourceManager: ResourceManager,
    private val networkStatusService: NetworkStatusService,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val profileInteractor: ProfileInteractorClient
) : RxMvpPresenter<BonusPartnerFeedbackView>(), UserPhoneView.Listener {
    init {
        // The subscription starts at construction and passes this presenter, which implements
        // UserPhoneView.Listener, into each mapped phone value pushed to the view.
        bindSubscriptionAsync(clientPhoneFacade.observe().map { it.toUi(this) }, viewState::setClientPhone)
    }
    override fun onDestroy() {
        super.onDestroy()
        // 102 is the result code of the phone edit screen
        ResultBroadcasters.removeResultListener(102)
    }

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    fun onBack() {
        dialogRouter.exit()
    }

    fun onSendClick(phoneNumber: String, emailValue: String, message: String, action: String) {
        // validate runs every check without stopping early, so all error captions appear together;
        // a ticket is created only when none fails.
        if (validate(phoneNumber, emailValue, message))
            createTicketByType(phoneNumber, emailValue, message, action)
    }

    fun createTicketByType(phoneNumber: String, emailValue: String, message: String, action: String) {
        // A blank or whitespace-only email selects the message-only template; otherwise the email
        // is written into the request text with the message.
        val adaptedMessage = if (!emailValue.isBlank()) {
            resourceManager.getString(R.string.tickets_client_request_from_mobile, emailValue, message)
        } else {
            resourceManager.getString(R.string.tickets_client_request_message_from_mobile, message)
        }
        // Any action string other than these two keys does nothing: no overlay is started and no
        // ticket is created.
        if (action == "action_partner")
            onBecomePartnerEvent(phoneNumber, adaptedMessage)
        else if (action == "action_feedback")
            onSendFeedbackEvent(phoneNumber, adaptedMessage)
    }

    fun onBecomePartnerEvent(phone: String, message: String) {
        // The overlay started here must be finished on every path; each success and error callback
        // below calls finishLoading.
        overlayInteractor.startLoading(resourceManager.getString(R.string.bonus_sending_request))
        startTicketCreating(phone, message, true)
    }

    fun onSendFeedbackEvent(phone: String, message: String) {
        overlayInteractor.startLoading(resourceManager.getString(R.string.bonus_feedback_sending))
        startTicketCreating(phone, message, false)
    }

    private fun startTicketCreating(phone: String, message: String, isPartner: Boolean) {
        // This is the first of two steps; its errors go to showError, which has no phone-specific
        // branches.
        bindSubscriptionAsync(createTicketInteractor.getUserDataForTicket(phone), { data ->
            createBonusFeedbackTicket(data, message, isPartner)
        }, { throwable ->
            overlayInteractor.finishLoading()
            showError(throwable, phone, message, isPartner)
        })
    }

    private fun createBonusFeedbackTicket(data: UserDataForTicket, message: String, isPartner: Boolean) {
        bindSubscriptionAsync(createTicketInteractor.createBonusFeedbackTicket(data, message, isPartner), { ticket ->
            if (isPartner)
                // A missing phone is sent to analytics as an empty string.
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.PARTNERSHIP_SEND_TICKET, mapOf("userId" to data.clientId.toString(), "phone" to (data.phone ?: "")))
            else
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.REQUEST_SEND_TICKET, mapOf("userId" to data.clientId.toString(), "phone" to (data.phone ?: "")))
            overlayInteractor.finishLoading()
            // The form is exited first, then the success screen is opened with the created
            // ticket's type and id.
            dialogRouter.exit()
            dialogRouter.forward(SendCallTicketSuccessScreen(ticket.typeId, ticket.ticketId))
        }, { throwable ->
            overlayInteractor.finishLoading()
            val phone = data.phone ?: ""
            // Network and server checks come first, so the phone exceptions below reach their
            // branches only when not classified as network or server errors; an invalid phone only
            // marks the field and offers no retry.
            when {
                throwable.isNetworkError() -> showErrorDialog(R.string.shared_error_internet_connection, phone, message, isPartner)
                throwable.isServerError() -> showErrorDialog(R.string.errors_server_please_retry, phone, message, isPartner)
                throwable is InvalidPhoneException -> viewState.showPhoneErrorCaption()
                throwable is PhoneWasNotSetException -> startPhoneVerification(data, message, isPartner)
                throwable is PhoneWasNotConfirmedException -> startPhoneVerification(data, message, isPartner)
                else -> showErrorDialog(R.string.shared_something_went_wrong, phone, message, isPartner)
            }
        })
    }

    private fun startPhoneVerification(data: UserDataForTicket, message: String, isPartner: Boolean) {
        val phone = data.phone ?: ""
        // The listener is set before the phone-edit screen opens and ignores the result value; it
        // reloads the profile and then resends with the phone captured above.
        ResultBroadcasters.setResultListener(102) { result ->
            bindSubscriptionAsync(profileInteractor.load(),
                {
                    when {
                        isPartner -> onBecomePartnerEvent(phone, message)
                        !isPartner -> onSendFeedbackEvent(phone, message)
                    }
                },
                { overlayInteractor.finishLoading() })
        }
        // The edit screen starts with the current phone, or with an empty string when there is
        // none.
        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments(phone)))
    }

    /**
     * This handles user-data lookup failures, sorting each one into one of three error dialogs.
     */
    private fun showError(t: Throwable, phone: String, message: String, isPartner: Boolean) {
        when {
            t.isNetworkError() -> showErrorDialog(R.string.shared_error_internet_connection, phone, message, isPartner)
            t.isServerError() -> showErrorDialog(R.string.errors_server_please_retry, phone, message, isPartner)
            else -> showErrorDialog(R.string.shared_something_went_wrong, phone, message, isPartner)
        }
    }

    private fun showErrorDialog(resId: Int, phone: String, message: String, isPartner: Boolean) {
        // Retry repeats the whole send (overlay, user data, ticket) with the same phone and
        // message, but without running validate again.
        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.ErrorArguments(resId, {
            when {
                isPartner -> onBecomePartnerEvent(phone, message)
                !isPartner -> onSendFeedbackEvent(phone, message)
            }
        })))
    }

    /**
     * For example, an invalid phone, a blank message and an empty email show two captions and
     * return false; the email is checked only when it is not blank.
     */
    private fun validate(phoneNumber: String, email: String, message: String): Boolean {
        var isValid = true

        if (!createTicketInteractor.isValidPhoneNumber(phoneNumber)) {
            viewState.showPhoneErrorCaption()
            isValid = false
        }

        if (message.isBlank()) {
            viewState.showMessageErrorCaption()
            isValid = false
        }

        if (!email.isBlank()) {
            if (!Email(email).isValid()) {
                viewState.showEmailErrorCaption()
                isValid = false
            }
        }
        return isValid
    }

}
