/*
 * Runs a feedback form: it lists the ticket topics allowed for the user's city, tracks which one
 * is selected, shows the client phone, and sends a ticket built from the chosen topic and the
 * typed message. The selected index lives in a BehaviorRelay, and each value it emits redraws the
 * radio list from topicList. Sending takes two steps: onSendClick fetches user data, then
 * createFeedbackTicket posts the ticket. If the phone was not set or not confirmed, the user is
 * sent to the phone edit screen; when that screen reports a result, the profile is reloaded and
 * the send is repeated.
 */
package com.veltario.client.features.feedback

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.contractnumber.ContractNumberAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * ticketTypeKey and message are read only during construction. The presenter itself is the
 * listener for radio clicks and for clicks on the disabled phone field.
 */
class FeedbackPresenter(
    @TicketTypeKey
    ticketTypeKey: String,
    @Message
    message: String,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val createTicketInteractor: CreateTicketInteractor,
    private val networkStatusService: NetworkStatusService,
    private val profileInteractor: ProfileInteractorClient,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val resource: ResourceManager,
    internal val loaderOverlayInteractor: LoaderOverlayInteractor,
    deniedActionInteractor: DeniedActionInteractor,
    applicationCityInteractor: ApplicationCityInteractor
) : RxMvpPresenter<FeedbackView>(), RadioCellDelegate.Listener, UserPhoneView.Listener {

    private val ticketType = TicketTypes.findByTicketId(ticketTypeKey)
    /**
     * The relay starts at 0, so the !! in selectedPosition always finds a value, and new
     * subscribers get the latest index straight away.
     */
    private val selectedPositionRelay = BehaviorRelay.createDefault<Long>(0L)
    val selectedPosition: Long
        get() = selectedPositionRelay.value!!
    /**
     * Stays empty until the denied-action list arrives; onSendClick does nothing while it is
     * empty, which also keeps topicList[selectedPosition] from being read too early.
     */
    private var topicList = emptyList<String>()

    init {
        // Keeps the TicketTypes whose ticketActionTitle is in the city's list, in enum order, and
        // stores their localized names as the topics.
        bindSubscription(deniedActionInteractor.singleGetByCityId(applicationCityInteractor.getCityId())) { actionsList ->
            val filtered = TicketTypes.values().filter { actionsList.contains(it.ticketActionTitle) }
            topicList = filtered.map { resource.getString(it.ticketNameResource) }
            // A selection of 0 counts as untouched. Example: if filtered is [A, ticketType, C],
            // position 1 is chosen. Otherwise the current value is pushed again, only to redraw
            // with the new topics.
            if (selectedPosition == 0L && filtered.contains(ticketType)) selectedPositionRelay.accept(filtered.indexOf(ticketType).toLong())
            else selectedPositionRelay.accept(selectedPosition)
        }

        // Cell ids equal list indexes, so the id handed to onRadioClickListener is directly the
        // topic index; only the cell whose index equals the emitted value is checked.
        bindSubscriptionAsync(selectedPositionRelay.hide()) {
            viewState.setData(
                topicList.mapIndexed { index, s ->
                    RadioCellElement(index.toLong(), s, isChecked = it == index.toLong())
                }
            )
        }

        if (message.isNotEmpty()) viewState.showMessage(message)
        // Passing this presenter to toUi is how disabled-phone clicks come back to
        // onDisabledPhoneClickListener.
        bindSubscriptionAsync(clientPhoneFacade.observe().map { it.toUi(this) }, viewState::setClientPhone)

        // distinctUntilChanged updates the button only when the keyboard state flips; the button
        // is hidden while the keyboard is open.
        bindSubscription(KeyboardInfoHolder.observe().distinctUntilChanged()) { viewState.changeButtonVisibility(!it.isOpen) }
    }

    override fun onRadioClickListener(id: Long) {
        selectedPositionRelay.accept(id)
    }

    /**
     * Drops the listener that startPhoneVerification may have registered, so it does not outlive
     * the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        // result code of the phone edit screen
        ResultBroadcasters.removeResultListener(102)
    }

    fun onHelperClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    fun onClickNavigationIcon() {
        dialogRouter.exit()
    }

    fun onSendClick(phone: String, message: String) {
        if (topicList.isEmpty()) return
        bindSubscriptionAsync(
            createTicketInteractor.getUserDataForTicket(phone), {
                // Clears any retry alert left by an earlier failed attempt.
                closeAlert()
                createFeedbackTicket(it, message, topicList[selectedPosition.toInt()])
            },
            {
                loaderOverlayInteractor.finishLoading()
                // The alert's retry calls onSendClick again with the same phone and message.
                showError(it, phone, message)
            },
            { loaderOverlayInteractor.startLoading() }
        )
    }

    private fun createFeedbackTicket(ticket: UserDataForTicket, message: String, selectedValue: String) {
        bindSubscriptionAsync(
            createTicketInteractor.createFeedbackTicket(
                ticket,
                buildComment(message, selectedValue),
                selectedValue,
                TicketsAnalyticsEvents.FEEDBACK_TICKET_TRY
            ), {
                closeAlert()
                // The extra event fires only when the screen was opened for NOT_FOUND_MY_TICKETS
                // and that topic is still selected; the match is made on localized names.
                if (ticketType == TicketTypes.NOT_FOUND_MY_TICKETS && selectedValue == resource.getString(TicketTypes.NOT_FOUND_MY_TICKETS.ticketNameResource)) {
                    AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.ZAYAVKA_PODDERZHKA_SEE_SUCCESS)
                }
                // The phone is sent as an empty string when it is null.
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.FEEDBACK_TICKET, mapOf("userId" to ticket.clientId.toString(), "phone" to ticket.phone.orEmpty()))
                loaderOverlayInteractor.finishLoading()
                viewState.dismissKeyboard()
                viewState.clearInputs()
                dialogRouter.exit()
                // The success screen gets the typeId and ticketId from the created ticket.
                dialogRouter.forward(SendCallTicketSuccessScreen(it.typeId, it.ticketId))
                // notifies listeners that a feedback ticket was sent
                ResultBroadcasters.sendResult(98778, true)
            }, {
                loaderOverlayInteractor.finishLoading()
                val errorPhone = ticket.phone!!
                // An invalid phone shows only the field caption, with no alert. Both phone-state
                // exceptions lead to verification, and any other error gets a retry alert.
                when (it) {
                    is InvalidPhoneException -> viewState.showErrorCaption()
                    is PhoneWasNotSetException -> startPhoneVerification(ticket, message)
                    is PhoneWasNotConfirmedException -> startPhoneVerification(ticket, message)
                    else -> showError(it, errorPhone, message)
                }
            }
        )
    }

    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    private fun showError(e: Throwable, phone: String, message: String) {
        // The network check runs before the server check, so an error matching both is shown as a
        // network error. Each alert's retry restarts the whole send from onSendClick.
        when {
            e.isNetworkError() -> viewState.fillAlert(
                AlertUi.NetworkError(
                    { onSendClick(phone, message) },
                    { closeAlert() })
            )
            e.isServerError() -> viewState.fillAlert(
                AlertUi.ServiceError(
                    { onSendClick(phone, message) },
                    { closeAlert() })
            )
            else -> viewState.fillAlert(
                AlertUi.SimpleError(
                    { onSendClick(phone, message) },
                    { closeAlert() })
            )
        }
    }

    /**
     * The listener is registered before forwarding so the phone edit screen's result is not
     * missed. On that result the profile is reloaded and the ticket is resent with the phone
     * captured here; if the reload fails, only the loader is finished and no alert is shown.
     */
    private fun startPhoneVerification(ticket: UserDataForTicket, message: String) {
        val phone = ticket.phone!!
        // result code of the phone edit screen
        ResultBroadcasters.setResultListener(102) {
            viewState.dismissKeyboard()

            bindSubscriptionAsync(
                profileInteractor.load(),
                {
                    onSendClick(phone, message)
                },
                {
                    loaderOverlayInteractor.finishLoading()
                }
            )
        }

        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments(phoneNumber = phone)))
    }

    /**
     * Picks one of four templates by topic and by whether the message is empty. Example: the
     * not-found topic with "" gives tickets_request_not_found_tickets_from_mobile; any other topic
     * with "Hi" gives tickets_request_message_from_mobile formatted with "Hi".
     */
    private fun buildComment(message: String, topic: String): String {
        return if (topic == resource.getString(TicketTypes.NOT_FOUND_MY_TICKETS.ticketNameResource)) {
            if (message.isEmpty()) {
                resource.getString(R.string.tickets_request_not_found_tickets_from_mobile)
            } else {
                resource.getString(R.string.tickets_request_not_found_tickets_with_message_from_mobile, message)
            }
        } else {
            if (message.isEmpty()) resource.getString(R.string.tickets_request_from_mobile)
            else resource.getString(R.string.tickets_request_message_from_mobile, message)
        }
    }

    /**
     * Filling the alert with AlertUi.Empty is how every alert in this presenter is dismissed.
     */
    private fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    companion object
}
