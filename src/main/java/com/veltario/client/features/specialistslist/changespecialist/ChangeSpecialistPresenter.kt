/*
 * Runs a screen that asks for a change of specialist. It shows the client's phone, checks the
 * entered phone and message, and then creates a ticket in two steps: it first loads user data for
 * the phone and then creates the ticket from that data. A failure in either step opens an error
 * dialog whose action restarts both steps. A missing or unconfirmed phone sends the user to phone
 * editing and registers result listener 102, which reloads the profile and retries. The loader
 * overlay starts before each attempt and finishes on each success and error callback. The
 * analytics events depend on whether the screen was opened from a ticket.
 */
package com.veltario.client.features.specialistslist.changespecialist

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.di.SpecialistOpenFromTicket
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Observable

class ChangeSpecialistPresenter(
    override val schedulers: SchedulersProvider,
    @SpecialistOpenFromTicket private val isFromTicketWrapper: PrimitiveWrapper<Boolean>,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val profileInteractor: ProfileInteractorClient,
    private val createTicketInteractor: CreateTicketInteractor,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val networkStatusService: NetworkStatusService
) : RxMvpPresenter<ChangeSpecialistView>(),
    UserPhoneView.Listener {

    /**
     * This value is read once, when the presenter is built, and it stays fixed for the presenter's
     * lifetime.
     */
    private val isOpenFromTicket = isFromTicketWrapper.value

    /**
     * Runs once, at construction. It asks the view to focus the message and keeps a subscription
     * to the client phone stream. Each emission is mapped to UI with this presenter passed in,
     * because the presenter implements UserPhoneView.Listener.
     */
    init {
        viewState.focusOnMessage()

        val phoneUi: Observable<PhoneUi> =
            clientPhoneFacade.observe().map { it.toUi(this) }
        bindSubscriptionAsync(phoneUi, viewState::setClientPhone)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that startPhoneVerification may have registered under 102, so that
        // a later phone edit result does not call this destroyed presenter.
        ResultBroadcasters.removeResultListener(102)
    }

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * The ticket is sent only after validation passes. The comment is formatted from a string
     * resource with fullName, specialistId and message in that order, and the placeholders in the
     * resource must expect that order.
     */
    fun onSendClick(phone: String, message: String, fullName: String, specialistId: Long) {
        if (validate(phone, message)) {
            startCreatingTicket(
                phone,
                resourceManager.getString(
                    R.string.tickets_change_specialist_from_mobile,
                    fullName,
                    specialistId,
                    message
                )
            )
        }
    }

    fun onExitClick() = dialogRouter.exit()

    /**
     * Each attempt, including each retry, starts the overlay here. On success,
     * createChangeSpecialistTicket takes over and finishes the overlay itself. On failure, the
     * overlay is finished here before the error is shown.
     */
    private fun startCreatingTicket(phone: String, comment: String) {
        overlayInteractor.startLoading()
        val loadCallTicketData =
            createTicketInteractor.getUserDataForTicket(phone)
        bindSubscriptionAsync(
            loadCallTicketData,
            { createChangeSpecialistTicket(it, comment) },
            {
                overlayInteractor.finishLoading()
                showError(it, phone, comment)
            }
        )
    }

    private fun createChangeSpecialistTicket(ticketData: UserDataForTicket, comment: String) {
        // For example, when the screen was opened from a ticket, TICKET_SPEC_CHANGE_P is passed to
        // the interactor. CHANGE_TICKET_SPECIALIST_SEND_TICKET is sent by this presenter only
        // after the ticket is created.
        val (createEvent, sendEvent) = if (isOpenFromTicket)
            (SpecialistsAnalyticsEvents.CHANGE_TICKET_SPECIALIST_SEND_TICKET to SpecialistsAnalyticsEvents.TICKET_SPEC_CHANGE_P)
        else
            (SpecialistsAnalyticsEvents.CHANGE_SPECIALIST_SEND_TICKET to SpecialistsAnalyticsEvents.SPECIALISTS_CHANGE_P)
        val createTicket = createTicketInteractor.createTicket(
            TicketName.CHANGE_SPECIALIST.key, ticketData, comment, event = sendEvent
        )
        bindSubscriptionAsync(
            createTicket,
            {
                AnalyticsInteractor.sendEvent(createEvent)
                overlayInteractor.finishLoading()
                // The current screen is closed before the success screen opens, which takes its
                // type and ticket ids from the created ticket.
                dialogRouter.exit()
                dialogRouter.forward(SendCallTicketSuccessScreen(it.typeId, it.ticketId))
            },
            {
                overlayInteractor.finishLoading()
                val phone = ticketData.phone!!
                when {
                    // The first matching branch wins. Network and server errors are checked before
                    // the phone exception types.
                    it.isNetworkError() -> {
                        showErrorDialog(R.string.shared_error_internet_connection, phone, comment)
                    }
                    it.isServerError() -> {
                        showErrorDialog(R.string.errors_server_please_retry, phone, comment)
                    }
                    it is InvalidPhoneException -> {
                        viewState.showPhoneErrorCaption()
                    }
                    // A missing phone and an unconfirmed phone are handled the same way: the user
                    // edits the phone, and then the flow is retried.
                    it is PhoneWasNotSetException -> {
                        startPhoneVerification(ticketData, comment)
                    }
                    it is PhoneWasNotConfirmedException -> {
                        startPhoneVerification(ticketData, comment)
                    }
                    else -> {
                        showErrorDialog(R.string.shared_something_went_wrong, phone, comment)
                    }
                }
            }
        )
    }

    /**
     * The dialog's action reruns startCreatingTicket from the start. This reloads the user data as
     * well as creating the ticket again.
     */
    private fun showErrorDialog(@StringRes stringRes: Int, phone: String, comment: String) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    stringRes, { startCreatingTicket(phone, comment) })
            )
        )
    }

    /**
     * The listener is registered before the edit screen opens, so that its result is caught. The
     * retry uses the phone and comment captured here.
     */
    private fun startPhoneVerification(ticketData: UserDataForTicket, comment: String) {
        val phone = ticketData.phone!!
        // Once the phone has been edited, reload the profile and retry sending the ticket
        ResultBroadcasters.setResultListener(102) {
            bindSubscriptionAsync(
                profileInteractor.load(),
                { startCreatingTicket(phone, comment) }
            )
        }
        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments(phone)))
    }

    /**
     * Both checks always run, so both captions can show together. For example, an invalid phone
     * with a message of "  " shows both captions and returns false.
     */
    private fun validate(phone: String, message: String): Boolean {
        var isValid = true

        val isValidPhoneNumber =
            createTicketInteractor.isValidPhoneNumber(phone)
        if (!isValidPhoneNumber) {
            isValid = false
            viewState.showPhoneErrorCaption()
        }

        if (message.isBlank()) {
            isValid = false
            viewState.showMessageErrorCaption()
        }

        return isValid
    }

    /**
     * Maps a failure in loading user data to a dialog message. The mapping matches
     * createChangeSpecialistTicket's network, server and fallback branches, but it has no
     * phone-specific branches.
     */
    private fun showError(error: Throwable, phone: String, comment: String) {
        if (error.isNetworkError()) {
            showErrorDialog(R.string.shared_error_internet_connection, phone, comment)
        } else if (error.isServerError()) {
            showErrorDialog(R.string.errors_server_please_retry, phone, comment)
        } else {
            showErrorDialog(R.string.shared_something_went_wrong, phone, comment)
        }
    }

}
